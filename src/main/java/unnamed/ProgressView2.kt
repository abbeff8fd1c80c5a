package unnamed

/**
 * Adds loading, completion and dismissal callbacks to FragmentHelperContract.
 */
interface ProgressView2 : FragmentHelperContract {

    fun showLoading()

    fun onComplete()

    fun onDismiss()

}
