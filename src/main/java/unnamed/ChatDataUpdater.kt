package unnamed

class ChatDataUpdater(private val presenter: OnboardingPresenter13) : (PlacePrediction) -> Unit {
    override fun invoke(prediction: PlacePrediction) {
        presenter.page?.birthPlace = AppUtilities.toBirthPlace(prediction)
        presenter.view?.showMessage(AppUtilities.toBirthPlace(prediction).name)
        presenter.view?.setEnabled(true)
        presenter.view?.scrollToBottom()

        // Tracked only when both coordinates are missing; one present coordinate skips the event.
        if (prediction.latitude == null && prediction.longitude == null) {
            presenter.screenContext().logEvent(OnboardingEvent.BirthPlaceNotFound())
        }
    }
}
