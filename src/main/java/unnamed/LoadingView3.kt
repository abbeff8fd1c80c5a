package unnamed

/**
 * View contract for showing or hiding progress and offering retry.
 */
interface LoadingView3 : FragmentHelperContract {
    fun showProgress()
    fun hideProgress()
    fun showRetry()
}
