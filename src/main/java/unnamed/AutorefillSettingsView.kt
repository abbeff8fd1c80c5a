/*
 * Declares the display and navigation calls a settings screen implements: progress, refresh,
 * messages, offers, failures, payment options, switch and submit state, support and leaving the
 * screen.
 */
package unnamed

interface AutorefillSettingsView {
    fun showProgress()
    fun hideProgress()
    fun showMessage(message: String)
    fun showOffer(errorKind: ErrorKind)
    fun showFailure(list: PaymentMethodList)
    fun goBack()
    fun finishScreen()
    fun openSupport()
    fun setVisible(enabled: Boolean)
    fun setRefreshing(isRefreshing: Boolean)
    fun showPaymentOptions(options: AutorefillSettingsHeaderModel)
    fun setSwitchChecked(isChecked: Boolean)
    fun setSubmitEnabled(enabled: Boolean)
}
