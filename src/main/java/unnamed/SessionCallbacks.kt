/*
 * Callbacks for session start, error, update, end, cancellation and retry, on top of
 * FragmentHelperContract.
 */
package unnamed

interface SessionCallbacks : FragmentHelperContract {
    fun onSessionStarted(data: OfferAction)
    fun onSessionError(data: ConfirmAction)
    fun onSessionEnded()
    fun onSessionCancelled()
    fun onSessionRetry()
    fun onSessionUpdated(data: BottomSheetInfo)
}
