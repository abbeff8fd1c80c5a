package unnamed

interface PurchaseOptionsView : ClosablePaywallView {
    /** The options' rows, with grid spacing or without. */
    fun showOptions(data: List<AdapterItem>, hasDiscount: Boolean)
    fun showError(data: SubscriptionPriceText)
    fun hideLoading()
    fun showBanner(data: ButtonState)
    fun showRetry(data: SubscriptionPriceText)
    fun close()
}
