/*
 * Inflates the welcome free PDF report layout and builds its binding. It checks the required child
 * views in a fixed order: back button, container, button, header, secondary image, title, and
 * finally a view found by R.id.title. The root is always inflated without being attached. It is
 * added to the parent only when attachToParent is true. The first lookup that returns null ends
 * the chain. That lookup's id, kept in a variable, is turned into a resource name and reported in
 * a NullPointerException. The last lookup is only checked for presence and is not stored in the
 * binding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

object WelcomeFreePdfReportInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentWelcomeFreePdfReportBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentWelcomeFreePdfReportBinding {
        val view = inflater.inflate(2131558661, parent, false)
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent!!.addView(view)
        }
        // Each lookup records its id so a missing view can be reported by name
        var id = 2131362137
        // The nullable cast still throws ClassCastException if a view with this id exists but has
        // another type. The same holds for each lookup below.
        val backButton = ViewBindings.findChildViewById<View>(view, 2131362137) as AppCompatImageButton?
        if (backButton != null) {
            id = 2131362332
            val container = ViewBindings.findChildViewById<View>(view, 2131362332) as FrameLayout?
            if (container != null) {
                id = 2131362402
                val button = ViewBindings.findChildViewById<View>(view, 2131362402) as AppCompatButton?
                if (button != null) {
                    id = 2131362685
                    val header = ViewBindings.findChildViewById<View>(view, 2131362685) as AppCompatImageView?
                    if (header != null) {
                        id = com.appsflyer.R.id.icon
                        val secondaryImage =
                            ViewBindings.findChildViewById<View>(view, com.appsflyer.R.id.icon) as AppCompatImageView?
                        if (secondaryImage != null) {
                            id = 2131363803
                            val title = ViewBindings.findChildViewById<View>(view, 2131363803) as AppCompatTextView?
                            if (title != null) {
                                id = com.appsflyer.R.id.title
                                if ((ViewBindings.findChildViewById<View>(view, com.appsflyer.R.id.title) as AppCompatTextView?) != null) {
                                    // The root must be a ConstraintLayout, or this cast throws.
                                    return FragmentWelcomeFreePdfReportBinding(
                                        view as ConstraintLayout,
                                        backButton,
                                        container,
                                        button,
                                        header,
                                        secondaryImage,
                                        title,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. For example, if the header is missing, id still
        // holds the header's id, so the message names that view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
