package unnamed

/**
 * Declares what a premium screen's view can be asked to do: loading and retry states, content,
 * prices, button state, closing and opening a subscription.
 */
interface PremiumView : FragmentHelperContract {

    fun showPrices()

    fun showLoader()

    fun hideLoader()

    fun showRetry()

    fun onClose()

    fun showContent()

    fun setButtonsState(
        isClickable: Boolean,
        isPositive: Boolean
    )

    fun openSubscription(model: PersonalizationModel, analyticEvent: ScreenDestination)
}
