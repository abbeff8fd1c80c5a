/*
 * View contract for a map screen: a readiness callback and showing, hiding or clearing markers.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng

interface MapView<V> : ViewPresenter<V> {

    fun onMapReady()

    fun showMarker(latLng: LatLng)

    fun hideMarker()

    fun clearMarkers()
}
