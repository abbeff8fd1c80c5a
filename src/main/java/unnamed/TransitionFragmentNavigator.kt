/*
 * Navigates from an injected room content fragment: it opens a location map with a shared-element
 * transition in the parent fragment's container, shows a full-screen message popup, and pops the
 * activity's current fragment. The map opens only when the parent fragment exists and is added;
 * otherwise the call does nothing.
 */
package unnamed

import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import genesis.nebula.R

internal class TransitionFragmentNavigator : BaseNavigator(), LocationMapView {

    @Inject
    lateinit var fragment: RoomContentFragment

    override fun showLocationOnMap(location: LatLng, imageView: FragmentContainerView, transitionName: String?) {
        val parentFragment = fragment.parentFragment
        val mapFragment = LocationMapFragment().apply {
            // The location is passed to the map fragment in its arguments under the key
            // location_key.
            arguments = bundleOf("location_key" to location)
        }
        if (parentFragment != null && parentFragment.isAdded) {
            val fragmentManager = parentFragment.childFragmentManager
            if (fragmentManager != null) {
                val transaction = fragmentManager.beginTransaction()
                // A null transition name becomes an empty string.
                transaction.addSharedElement(imageView, transitionName.orEmpty())
                // Replaces the places container and adds the change to the back stack, so Back
                // returns to the previous content.
                transaction.replace(R.id.places_container, mapFragment).addToBackStack(null).commit()
            }
        }
    }

    override fun showPaywall(sx: BottomSheetInfo) {
        val content = MessageDialogView(context)
        content.model = sx
        // The view fills the whole window and is shown with a delay at the context's popup anchor.
        popupWindow = PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        popupWindow?.showPopupDelayed(context.popupAnchor())
    }

    override fun dismiss() {
        FragmentHelperContract.FragmentUtils.popActivityFragment(fragment.activity)
    }
}
