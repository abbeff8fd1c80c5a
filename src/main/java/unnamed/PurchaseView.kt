package unnamed

interface PurchaseView : FragmentHelperContract {

    fun showPurchaseResult(invoice: ChatContext, model: AstrologerChatData)
    fun showMessage(message: String, allowed: AstrologerHowToVideoFragment.ParentSource)
    fun showPaywall(room: Astrologer)
}
