/*
 * Takes the place-search results for a query and shows them as PlacePrediction entries that share
 * one ChatDataUpdater. If there are no results, it either offers the raw query as the only entry
 * when custom places are allowed, or sets typing to true.
 */
package unnamed

import genesis.nebula.infrastructure.placeautocomplete.Feature
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PlaceSearchResultHandler(
    private val presenter: BirthPlacePresenter,
    private val query: CharSequence,

    ) : Lambda<Unit>(1), (List<*>) -> Unit {
    override fun invoke(places: List<*>) {
        val queryString = query.toString()
        presenter.view?.showLoader()
        val updater = ChatDataUpdater(presenter)
        if (places.isEmpty()) {
            if (presenter.isCustomPlaceAllowed()) {
                val data = listOf(PlacePrediction(queryString, updater))
                presenter.view?.showMessages(data)
                presenter.view?.setTyping(false)
                return
            } else {
                presenter.view?.setTyping(true)
            }
            return
        }
        val data = ArrayList<PlacePrediction>()
        for (feature in places) {
            // Each element is cast to Feature, so an element of any other type throws
            // ClassCastException.
            data.add((feature as Feature).toPlacePrediction(updater))
        }
        presenter.view?.showMessages(data)
        presenter.view?.setTyping(false)
    }
}
