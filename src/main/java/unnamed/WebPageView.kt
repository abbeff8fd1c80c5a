package unnamed

/**
 * The web page screen: setProgress takes the page's title resource, which may be null, and
 * showError the page's address.
 */
interface WebPageView {

    fun onRetry()

    fun setProgress(progressSteps: Int?)

    fun showError(message: String)

    fun hideLoading()
}
