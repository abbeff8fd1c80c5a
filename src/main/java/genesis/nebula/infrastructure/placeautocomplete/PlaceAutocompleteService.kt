package genesis.nebula.infrastructure.placeautocomplete

import genesis.nebula.data.entity.autocomplete.AutocompleteResponseEntity
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import retrofit2.http.GET
import retrofit2.http.Query

/** A place the autocomplete found: its GeoJSON geometry ([longitude, latitude]) and its names. */
typealias Feature = AutocompleteResponseEntity.Feature

/** The back end's place autocomplete. */
interface PlaceAutocompleteApi {

    @GET("places/autocomplete")
    fun autocomplete(@Query("text") text: String): Single<AutocompleteResponseEntity>
}

/**
 * The places whose names begin with what the user typed, for the birth-place pages (see
 * PlaceAutocompleteSource, which calls it): asked of the back end's API as it is built for each
 * search, so the environment setting in force then is used.
 */
class PlaceAutocompleteService(private val api: () -> PlaceAutocompleteApi) {

    fun fetchPredictions(query: String): Single<List<Feature>> =
        api().autocomplete(query).subscribeOn(Schedulers.io()).map { it.features }
}
