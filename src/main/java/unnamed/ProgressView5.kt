package unnamed

/**
 * A view that shows and hides a progress indicator on request.
 */
interface ProgressView5 {

    fun showProgress()

    fun hideProgress()

}
