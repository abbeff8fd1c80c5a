/*
 * Defines a closable paywall view contract that adds email, phone and name errors, success,
 * loading, image and dialog calls.
 */
package unnamed

interface MultiPurchaseView : ClosablePaywallView {

    fun showEmailError(error: String): Unit?
    fun showPhoneError(items: ScreenContent, weight: String)
    fun showSuccess()
    fun hideLoading()
    fun showNameError(items: SubscriptionPriceText, k: String)
    fun loadImage()
    fun showDialog()
}
