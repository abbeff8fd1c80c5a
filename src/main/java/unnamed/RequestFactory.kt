/*
 * Builds the upsale report block for a first try or a retry; it may return null.
 */
package unnamed

fun interface RequestFactory {
    fun createRequest(isRetry: Boolean): UpsaleReportBlock?
}
