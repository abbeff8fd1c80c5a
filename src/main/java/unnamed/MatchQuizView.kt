/*
 * View contract that adds a listener setter and loading and content display calls to
 * FragmentHelperContract.
 */
package unnamed

interface MatchQuizView: FragmentHelperContract {
    fun setListener(listener: ProfileImageState)
    fun showLoading()
    fun showContent()
}
