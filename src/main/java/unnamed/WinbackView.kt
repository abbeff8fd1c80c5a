package unnamed

/**
 * The display contract for the winback screen. Each method shows, hides or updates one piece of
 * screen state.
 */
interface WinbackView : FragmentHelperContract {
    fun showSubscriptionDialog(offerId: OfferAction)
    fun showLoading()
    fun hideLoading()
    fun showError(cause: UpsaleReport)
    fun showPaywall()
    fun showPrices(products: PaymentState)
    fun onBackPressed()
    fun showSubscriptionContext(context: ScreenDestination)
    fun closeScreen()
    fun hideKeyboard()
    fun showRetry()
    fun showMessage(message: String)
    fun showEmpty()
    fun showTitle(title: String)
    fun showOffer(offer: CalendarsCollection)
    fun showProduct(productId: UpsaleReport)
}
