/*
 * Adds loading, empty and error display states to a paged screen view.
 */
package unnamed

interface UnsubscribeGuideScreenView : PagedScreenView {

    fun showLoading()

    fun hideLoading()

    fun showEmpty()

    fun showError(message: String)

}
