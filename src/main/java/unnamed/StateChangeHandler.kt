package unnamed

class StateChangeHandler(private val presenter: PlaceSearchPresenter) : (PlacePrediction) -> Unit {
    override fun invoke(place: PlacePrediction) {
        AppEventBus.post(ScheduleChangedEvent(place.toBirthPlace()))
        presenter.view?.closeKeyboard()
        presenter.router.dismiss()
        // Logged only for a place without coordinates (the text as typed), after the event is posted
        // and navigation is done.
        if (place.latitude == null && place.longitude == null) {
            presenter.analyticsService.logEvent(OnboardingEvent.BirthPlaceNotFound())
        }
    }
}
