package unnamed

/**
 * These are display calls made on the screen. Implementers decide how each one is rendered.
 */
interface DescriptionView {
    fun showMessage(message: String)
    fun showProgress()
    fun hideProgress()
    fun showContent()
    /**
     * The needSubscription flag is what sets the button's enabled state.
     */
    fun setButtonEnabled(needSubscription: Boolean)
    fun initList()
    fun hideKeyboard()
    fun showDialog(wizard: Wizard)
    fun showSheet(historyTab: Wizard)
    fun showCard(account: WheelFragment.WheelTypeData)
    fun clear()
    fun refresh()
    fun close()
    fun dismiss()
    fun setLoadingVisible(visible: Boolean)
    fun showBanner(banner: BannerModel)
    fun showItems(listCandidateScore: ArrayList<DescriptionTab>)
    fun scrollToTop()
    fun showProducts(products: List<DescriptionProduct>)
    fun showSubscription(messages: PriceChange)
    fun showRetry()
}
