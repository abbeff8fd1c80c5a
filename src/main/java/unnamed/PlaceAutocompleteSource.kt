/*
 * Fetches place predictions for a query and delivers results or errors on the Android main thread,
 * returning the subscription so callers can cancel it. The service must be assigned before create
 * is called.
 */
package unnamed

import genesis.nebula.infrastructure.placeautocomplete.PlaceAutocompleteService
import io.reactivex.android.schedulers.AndroidSchedulers

class PlaceAutocompleteSource : AutocompleteSource {
    lateinit var placeAutocompleteService: PlaceAutocompleteService
    override fun create(
        query: String,
        onSuccess: (List<*>) -> Unit,
        onError: (Throwable) -> Unit
    ): CancellableRequest {
        return placeAutocompleteService.fetchPredictions(query)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onSuccess::invoke, onError::invoke) as CancellableRequest
    }
}
