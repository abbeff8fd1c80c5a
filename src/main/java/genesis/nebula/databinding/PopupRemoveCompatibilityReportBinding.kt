/*
 * Inflates the removal popup's layout and finds each of its views by id once, so callers reach
 * them as typed fields instead of looking them up again. Call inflate first, then read the fields;
 * getRoot gives the FrameLayout to show. The overlay loader's view is found like the others and
 * then wrapped by OverlayLoaderBinding.bind.
 */
package genesis.nebula.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import unnamed.OverlayLoaderBinding

/**
 * The view binding of layout popup_remove_compatibility_report (the question whether to remove a
 * compatibility report: title, message, remove and cancel buttons, and a loader over them), in
 * the form the view-binding generator writes.
 */
class PopupRemoveCompatibilityReportBinding(
    private val rootView: FrameLayout,
    val popupView: ConstraintLayout,
    val title: AppCompatTextView,
    val message: AppCompatTextView,
    val primaryButton: AppCompatButton,
    val secondaryButton: AppCompatButton,
    val overlayLoader: OverlayLoaderBinding,
) : ViewBinding {

    /**
     * The return type is narrowed from ViewBinding's View to FrameLayout, so callers get the
     * layout's root class without a cast.
     */
    override fun getRoot(): FrameLayout = rootView

    companion object {
        /**
         * Lets Java callers write PopupRemoveCompatibilityReportBinding.inflate without going
         * through Companion.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PopupRemoveCompatibilityReportBinding {
            // The parent is passed so the root gets the parent's layout params, but attaching
            // always waits for the next line.
            val view = inflater.inflate(R.layout.popup_remove_compatibility_report, parent, false)
            // With attachToParent true and a null parent, nothing is attached and the binding is
            // still returned.
            if (attachToParent) parent?.addView(view)
            // T is taken from the constructor parameter each call fills; a missing id throws
            // NullPointerException naming the id's resource name.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The arguments follow the constructor's order; the cast fails if the layout's root is
            // no FrameLayout.
            return PopupRemoveCompatibilityReportBinding(
                view as FrameLayout,
                find(R.id.popupView),
                find(R.id.title),
                find(R.id.message),
                find(R.id.primaryButton),
                find(R.id.secondaryButton),
                OverlayLoaderBinding.bind(find(R.id.overlayLoader)),
            )
        }
    }
}
