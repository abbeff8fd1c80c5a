/*
 * Listener contract that receives upsale reports as events through a single callback.
 */
package unnamed

interface EventListener3 {
    fun onEvent(report: UpsaleReport)
}
