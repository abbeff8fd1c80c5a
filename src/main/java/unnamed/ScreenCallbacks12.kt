package unnamed

/**
 * Adds cancel and retry callbacks to the FragmentHelperContract members.
 */
interface ScreenCallbacks12 : FragmentHelperContract {

    fun onCancel()
    fun onRetry()
}
