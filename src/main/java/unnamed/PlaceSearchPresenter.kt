package unnamed

import android.os.Bundle
import genesis.nebula.infrastructure.placeautocomplete.Feature

/**
 * The place search (PlaceAutocompleteFragment): the place given ("placeKey") is shown in the field;
 * once the screen is in, each text typed (after a pause) asks the place source and the places found
 * are listed; a tap on one chooses it (StateChangeHandler). With nothing found the screen says so,
 * or, where "enableEmptyResult" allows, offers the text as typed. A failed search closes the screen
 * and leaves the place to be typed (EmptyStateEvent).
 */
class PlaceSearchPresenter : ChatFlowView<PlaceAutocompleteView> {

    lateinit var declarationFactory: AutocompleteSource
    lateinit var router: PlaceAutocompleteRouter
    lateinit var analyticsService: AnalyticsService

    var view: PlaceAutocompleteView? = null
    private var enableEmptyResult = true
    private var request: CancellableRequest? = null

    override fun attachView(view: PlaceAutocompleteView, arguments: Bundle?) {
        this.view = view
        enableEmptyResult = arguments?.getBoolean("enableEmptyResult", true) ?: true
        view.setupTopContainer()
        view.initCloseButton()
        view.initPlacesRecyclerView()
        view.setPlaceText(arguments?.getString("placeKey"))
    }

    /** Once the screen has slid in, the field takes the typing (and the place given is searched). */
    override fun onEnterAnimationEnd(arguments: Bundle?) {
        view?.initEditPlaceView(arguments?.getString("placeKey"))
    }

    override fun onSearchTextChanged(text: CharSequence?) {
        request?.dispose()
        val query = text?.toString()?.trim().orEmpty()
        if (query.isEmpty()) {
            view?.showNoResult(false)
            view?.showPlaces(emptyList())
            return
        }
        request = declarationFactory.create(query, { places ->
            val found = places.map { (it as Feature).toPlacePrediction(StateChangeHandler(this)) }
            val items = if (found.isEmpty() && enableEmptyResult) listOf(PlacePrediction(query, StateChangeHandler(this))) else found
            view?.showNoResult(items.isEmpty())
            view?.showPlaces(items)
        }, {
            AppEventBus.post(EmptyStateEvent())
            onBackPressed()
        })
    }

    override fun onBackPressed() {
        view?.closeKeyboard()
        router.dismiss()
    }

    override fun detachView() {
        request?.dispose()
        view = null
    }
}
