/*
 * Presenter that keeps one map marker in step with a stored location. showMarker replaces the
 * marker, onMapReady recreates it from the stored location, and bindView restores the location
 * from saved state. clearMarkers posts the location as a sticky event before routing through
 * hideMarker.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

internal class MapLocationPresenter : MapView {

    lateinit var router: ReadableListener
    var location: LatLng? = null
    var marker: Marker? = null
    var view: MapController? = null

    override fun onMapReady() {
        marker = location?.let { latLng ->
            view?.addMarker(latLng)
        }
    }

    override fun showMarker(latLng: LatLng) {
        // Removes the old marker first, so only the latest marker stays on the map.
        marker?.remove()
        location = latLng
        marker = view?.addMarker(latLng)
    }

    override fun hideMarker() {
        router.onRead()
    }

    override fun clearMarkers() {
        location?.let { latLng ->
            StickyEventBus.postRelayEvent(LocationHolder(latLng))
        }
        hideMarker()
    }

    override fun bindView(view: MapController, savedInstanceState: Bundle?) {
        this.view = view
        view.hideInfo()
        view.clearMarkers()
        view.onMapReady()
        savedInstanceState?.let { bundle ->
            val location = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("location_key", LatLng::class.java)
            } else {
                bundle.getParcelable<Parcelable>("location_key") as? LatLng
            }
            location?.let { this.location = it }
        }
    }

    override fun unbindView() {
        view = null
    }
}
