/*
 * Pads the place list's bottom by the keyboard or navigation bar, whichever reaches higher,
 * whenever window insets arrive.
 */
package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/** Keeps the place search's list above the keyboard and the navigation bar. */
class PlaceInsetsListener(private val fragment: PlaceAutocompleteFragment) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The union gives the larger bottom: keyboard 800, navigation 48 gives 800.
        val bottom = insets.getInsets(WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.navigationBars()).bottom
        fragment.binding.placesRecyclerView.updatePadding(bottom = bottom)
        return insets
    }
}
