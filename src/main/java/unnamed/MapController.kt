/*
 * Contract for driving a map once it is ready: adding markers at coordinates and getting them
 * back, clearing them, or hiding the displayed info.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

interface MapController {

    fun onMapReady()

    fun addMarker(latLng: LatLng): Marker

    fun hideInfo()

    fun clearMarkers()
}
