/*
 * Holds the palmistry page's root layout with its background image, scan button and skip text, so
 * callers reach these views through the ViewBinding type without looking them up.
 */
package unnamed

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The palmistry page's views (fragment_palmistry), as ViewBindingInflater finds them. */
class PalmistryBinding(
    private val rootView: ConstraintLayout,
    val imgBackground: AppCompatImageView,
    val btnScan: AppCompatButton,
    val palmistrySkipButton: AppCompatTextView,
) : ViewBinding {
    override fun getRoot() = rootView
}
