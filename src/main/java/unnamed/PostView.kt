/*
 * Declares the loading, content and error states of a post screen.
 */
package unnamed

interface PostView : BaseView {

    fun showLoading()

    fun hideLoading()

    fun showContent(post: BottomSheetInfo)

    fun showError(error: genesis.nebula.module.common.model.WebPage)
}
