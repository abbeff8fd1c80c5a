/*
 * Applies a picked place prediction: it saves the place as the onboarding birth place, shows its
 * name, re-enables input and scrolls to the bottom.
 */
package unnamed

class ChatDataUpdater(private val presenter: BirthPlacePresenter) : (PlacePrediction) -> Unit {
    override fun invoke(prediction: PlacePrediction) {
        presenter.onboardingPage?.birthPlace = prediction.toBirthPlace()
        presenter.view?.showMessage(prediction.toBirthPlace().name)
        presenter.view?.setEnabled(true)
        presenter.view?.scrollToBottom()

        // Logged only when both coordinates are null.
        if (prediction.latitude == null && prediction.longitude == null) {
            presenter.analyticsService.logEvent(OnboardingEvent.BirthPlaceNotFound())
        }
    }
}
