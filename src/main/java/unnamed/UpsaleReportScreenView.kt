/*
 * Single-method callback that receives a NotificationItem2 result; as a fun interface, it can be
 * given as a lambda.
 */
package unnamed

fun interface UpsaleReportScreenView {
    fun onResult(result: NotificationItem2)
}
