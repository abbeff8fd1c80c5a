/*
 * Wraps a map position; LocationPickerPresenter receives these through RxBus.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng

class LocationHolder(
    val location: LatLng
)
