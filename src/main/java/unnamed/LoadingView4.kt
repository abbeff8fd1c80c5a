/*
 * View contract adding a single showLoading call to FragmentHelperContract.
 */
package unnamed

interface LoadingView4 : FragmentHelperContract {

    fun showLoading()
}
