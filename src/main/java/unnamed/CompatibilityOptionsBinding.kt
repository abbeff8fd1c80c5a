/*
 * Inflates fragment_compatibility_options and wraps its LinearLayout root, the two option views
 * and the toolbar's three views. inflate inflates the layout unattached, adds it to the parent
 * only on request, then looks each id up under the root and fails at once if one is missing.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

/** The views of fragment_compatibility_options: the toolbar and the two kinds of report to choose. */
class CompatibilityOptionsBinding(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val advancedOption: AppCompatTextView,
    val zodiacOption: AppCompatTextView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    /**
     * Groups the toolbar's container with the back button and title found in the same inflated
     * tree.
     */
    class Toolbar(val root: FrameLayout, val backButton: AppCompatImageButton, val titleText: AppCompatTextView)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CompatibilityOptionsBinding {
            // Passing false stops the inflater from attaching the view, so the next line alone
            // decides attachment; the parent still supplies the layout params.
            val view = inflater.inflate(R.layout.fragment_compatibility_options, parent, false)
            if (attachToParent) parent?.addView(view)
            // Throws NullPointerException naming the id's resource when no view under the root has
            // that id.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return CompatibilityOptionsBinding(
                view as LinearLayout,
                Toolbar(find(R.id.toolbar), find(R.id.backButton), find(R.id.titleText)),
                find(R.id.advancedOption),
                find(R.id.zodiacOption),
            )
        }
    }
}
