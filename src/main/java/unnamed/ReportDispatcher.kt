/*
 * Runnable that, when run, confirms its report item on the callback with a Unit result.
 */
package unnamed

class ReportDispatcher(
    callback: ResumableCallbackImpl,
    val item: ReportItem,
) : Runnable {
    val callback: ResumableCallback = callback

    override fun run() {
        callback.onConfirm(item, Unit)
    }
}
