/*
 * View contract that adds loading, progress-visibility and empty-state calls to
 * FragmentHelperContract.
 */
package unnamed

interface SwitchView : FragmentHelperContract {

    fun showLoading()

    fun setProgressVisible(visible: Boolean)

    fun showEmpty()
}
