/*
 * Shows a place on a full-screen map and marks it, reading the point from the fragment's arguments
 * once the map is ready.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import genesis.nebula.R

/** A new room's place on the whole screen's map: the point of "location_key", marked. */
class LocationMapFragment : Fragment(), OnMapReadyCallback {

    /**
     * The container gets R.id.map so that onViewCreated can place the child map fragment into it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).apply { id = R.id.map }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val map = SupportMapFragment()
        // commitNow attaches the map fragment at once, before getMapAsync asks it for the map.
        childFragmentManager.beginTransaction().replace(R.id.map, map).commitNow()
        map.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        @Suppress("DEPRECATION")
        val location = arguments?.getParcelable<LatLng>("location_key") ?: return
        googleMap.addMarker(MarkerOptions().position(location))
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15f))
    }
}
