/*
 * Clickable view contract for showing a paywall sheet, dismissing itself, and placing a location
 * on a map inside a given fragment container.
 */
package unnamed

import androidx.fragment.app.FragmentContainerView
import com.google.android.gms.maps.model.LatLng

interface LocationMapView : ClickableView {

    fun showPaywall(failureReason: BottomSheetInfo)

    fun dismiss()

    fun showLocationOnMap(
        location: LatLng,
        mapFragmentContainer: FragmentContainerView,
        title: String?
    )
}
