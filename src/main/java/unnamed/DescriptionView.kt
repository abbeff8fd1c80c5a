/*
 * Declares what a description screen lets its caller drive: progress and loading indicators,
 * messages, an astrologer dialog or sheet, item and product lists, subscription prices, a banner,
 * a retry state, scrolling and closing.
 */
package unnamed

import genesis.nebula.module.common.model.astrologer.Astrologer

interface DescriptionView {
    fun showMessage(message: String)
    fun showProgress()
    fun hideProgress()
    fun showContent()
    fun setButtonEnabled(needSubscription: Boolean)
    fun showEmpty()
    fun hideKeyboard()
    fun showDialog(wizard: Astrologer)
    fun showSheet(historyTab: Astrologer)
    fun showCard(account: TypedCallback)
    fun clear()
    fun refresh()
    fun close()
    fun dismiss()
    fun setLoadingVisible(visible: Boolean)
    fun showBanner(banner: AstrologerChatButtonModel)
    fun showItems(listCandidateScore: List<Any>)
    fun scrollToTop()
    fun showProducts(products: List<AstrologerTabPage>)
    fun showSubscription(messages: PriceChange)
    fun showRetry()
}
