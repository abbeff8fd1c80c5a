/*
 * Router contract adding cancel and retry callbacks to FragmentHelperContract.
 */
package unnamed

interface RemoveReportRouter : FragmentHelperContract {

    fun onCancel()
    fun onRetry()
}
