/*
 * Click handler that ignores the credits value, tracks an event with the dynamic special offer
 * push source key and navigates back.
 */
package unnamed

class SpecialOfferClickAction(val presenter: SpecialOfferPresenter) : (Float) -> Unit {

    override fun invoke(credits: Float) {
        presenter.interactor.trackEvent(ActivityEventData(source = PushSource.DynamicSpecialOffer.key))
        presenter.router.navigateBack()
    }
}
