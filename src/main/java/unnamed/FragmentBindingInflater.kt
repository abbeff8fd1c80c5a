/*
 * Inflates a popup layout and builds a PopupBinding from its child views. If a required view is
 * not found, it throws a NullPointerException naming the first one missing. Lookups run in a fixed
 * order, and each first stores its id in missingId. When a lookup yields null and leaves the run
 * block early, the throw after the block reports that id. Several views are only checked for
 * presence and are not kept in the binding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

object FragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> PopupBinding {
    override operator fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): PopupBinding {
        // The layout is inflated unattached so this call returns the layout's own view. Attaching
        // is done by hand below, which needs a non-null container whenever attachToRoot is true.
        val view = inflater.inflate(2131558560, container, false)

        if (attachToRoot) {
            container!!.addView(view)
        }

        // id of the view being looked up; reported if it is missing
        var missingId = 2131362332
        run {
            // The cast is to a nullable type, so a missing view gives null and the elvis leaves
            // the run block. A view of the wrong class throws ClassCastException instead.
            val contentFrame = findViewByIdRecursive(2131362332, view) as FrameLayout? ?: return@run
            missingId = 2131362477
            val firstView = findViewByIdRecursive(2131362477, view) ?: return@run
            missingId = 2131362478
            val secondView = findViewByIdRecursive(2131362478, view) ?: return@run
            missingId = 2131362772
            findViewByIdRecursive(2131362772, view) as AppCompatImageView? ?: return@run
            missingId = 2131362773
            findViewByIdRecursive(2131362773, view) as AppCompatImageView? ?: return@run
            missingId = 2131362774
            findViewByIdRecursive(2131362774, view) as AppCompatImageView? ?: return@run
            missingId = 2131363183
            val actionButton = findViewByIdRecursive(2131363183, view) as AppCompatButton? ?: return@run
            missingId = 2131363263
            val overlayView = findViewByIdRecursive(2131363263, view) ?: return@run
            // The overlay is stored as a binding built by ToolbarLayout.bind, not as the raw view.
            val overlay = ToolbarLayout.bind(overlayView)
            missingId = 2131363803
            findViewByIdRecursive(2131363803, view) as AppCompatTextView? ?: return@run
            missingId = 2131363804
            findViewByIdRecursive(2131363804, view) as AppCompatTextView? ?: return@run
            missingId = 2131363805
            findViewByIdRecursive(2131363805, view) as AppCompatTextView? ?: return@run
            missingId = 2131363806
            findViewByIdRecursive(2131363806, view) as AppCompatTextView? ?: return@run
            // This id comes from a library R class rather than a literal, but it is checked like
            // the others.
            missingId = com.appsflyer.R.id.title
            findViewByIdRecursive(com.appsflyer.R.id.title, view) as AppCompatTextView? ?: return@run
            missingId = 2131363920
            val headerText = findViewByIdRecursive(2131363920, view) as AppCompatTextView? ?: return@run
            missingId = 2131363921
            val bodyText = findViewByIdRecursive(2131363921, view) as AppCompatTextView? ?: return@run
            missingId = 2131363922
            val footerText = findViewByIdRecursive(2131363922, view) as AppCompatTextView? ?: return@run
            missingId = 2131363936
            val backButton =
                findViewByIdRecursive(2131363936, view) as AppCompatImageButton? ?: return@run
            missingId = 2131363939
            val actionIcon = findViewByIdRecursive(2131363939, view) as AppCompatImageView? ?: return@run
            missingId = 2131363941
            val toolbarTitle =
                findViewByIdRecursive(2131363941, view) as AppCompatTextView? ?: return@run
            // This point is reached only when every lookup succeeded. The non-local return skips
            // the throw below, and the root must be a ConstraintLayout.
            return PopupBinding(
                view as ConstraintLayout, contentFrame, firstView, secondView, actionButton, overlay,
                headerText, bodyText, footerText, backButton, actionIcon, toolbarTitle
            )
        }
        // Reached only through return@run, so missingId still holds the id whose lookup failed.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
