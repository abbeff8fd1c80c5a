/*
 * Adds calls to show or hide progress and offer retry to FragmentHelperContract.
 */
package unnamed

interface CompatibilityOptionsScreenRouter : FragmentHelperContract {
    fun showProgress()
    fun hideProgress()
    fun showRetry()
}
