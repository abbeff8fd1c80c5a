/*
 * Declares the view callbacks that a winback screen must implement, on top of
 * FragmentHelperContract. These cover loading, errors, paywall and offers, prices, messages,
 * keyboard, back navigation and closing.
 */
package unnamed

import genesis.nebula.module.horoscope.main.model.horoscopemember.HoroscopeMemberFamily

interface WinbackView : FragmentHelperContract {
    fun showSubscriptionDialog(sign: ZodiacSign2?)
    fun showLoading()
    fun hideLoading()
    fun showError(cause: UpsaleReport)
    fun showPaywall()
    fun showPrices(member: HoroscopeMemberFamily)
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
