/*
 * A callback taking an optional throwable that, whatever it receives, removes the pending hide
 * runnable from the holder's handler.
 */
package unnamed

class HideRunnableAction(
    val holder: ReportItem,
    hideRunnable: ReportDispatcher
) : Function1<Throwable?, Unit> {
    val hideRunnable: Runnable = hideRunnable

    override fun invoke(it: Throwable?) {
        holder.handler.removeCallbacks(hideRunnable)
    }
}
