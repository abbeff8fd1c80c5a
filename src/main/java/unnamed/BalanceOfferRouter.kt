/*
 * Declares the display contract that a balance and top-up offer flow drives. It covers error,
 * progress, content and empty states, plus navigation to detail, dialog, promo, offer,
 * confirmation and rating screens, each given its model and follow-up callback.
 */
package unnamed

interface BalanceOfferRouter : FragmentHelperContract {
    fun showError(model: ClearOwnerAction)
    fun showProgress(offer: PersonalizationModel, fullscreenDelay: Long, action: ResetStateAction)
    fun hideLoading()

    fun showContent(model: ResetCallbackAction)
    fun showEmptyState()

    fun showDetails(page: PersonalizationModel, action: ScreenDestination)
    fun showDialog(model: ChatBalanceFragment.ChatBalancePageModel, clearActionOnFinish: ClearFieldAction)
    fun showPromo(model: FragmentTransition.PayloadScreen)
    fun showOffer(offer: TopUpOffer, action: ClearCallbackAction)
    /**
     * dismissAction may be null, so implementations must handle having no dismiss callback.
     */
    fun showConfirmation(model: ScreenDestination, dismissAction: Function0<Unit>?)
    fun showRating(astrologerName: String, discount: Float?, sendAction: ResetAction)

    fun hideKeyboard()
}
