package unnamed

class StateChangeHandler(private val presenter: PlaceSearchPresenter) : (PlacePrediction) -> Unit {
    override fun invoke(place: PlacePrediction) {
        AppEventBus.post(PlaceSelectedEvent(AppUtilities.mapToPlaceModel(place)))
        presenter.view?.dismissDialog()
        presenter.router.navigateBack()
        // Logged only when both texts are null, after the event is posted and navigation is done.
        if (place.mainText == null && place.subText == null) {
            presenter.analyticsService.logEvent(OnboardingEvent.BirthPlaceNotFound())
        }
    }
}
