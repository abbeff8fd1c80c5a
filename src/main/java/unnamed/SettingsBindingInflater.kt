/*
 * Inflates the settings layout and resolves three required children into a
 * FragmentSettingsBinding. They are checked in order: the content container, the recycler view,
 * then the toolbar. missingId tracks the view being looked up, so the thrown exception names the
 * first one missing. The toolbar child is wrapped with FooterBinding.bind.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

object SettingsBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingsBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSettingsBinding {
        // The view is inflated unattached so the new root is returned; attaching is done by hand
        // below.
        val view = inflater.inflate(2131558643, parent, false)
        if (attachToParent) {
            // Throws if attachToParent is true while parent is null.
            parent!!.addView(view)
        }
        // Id of the last looked-up view, reported when that view is missing
        var missingId = R.id.contentContainer
        val id = ViewBindings.findChildViewById<View>(view, R.id.contentContainer) as FrameLayout?
        if (id != null) {
            missingId = R.id.recyclerView
            val id2 = ViewBindings.findChildViewById<View>(view, R.id.recyclerView) as RecyclerView?
            if (id2 != null) {
                missingId = R.id.toolbar
                val id3: View? = ViewBindings.findChildViewById<View>(view, R.id.toolbar)
                if (id3 != null) {
                    // The root is cast to ConstraintLayout, so any other root type throws
                    // ClassCastException.
                    return FragmentSettingsBinding(view as ConstraintLayout, id, id2, FooterBinding.bind(id3))
                }
            }
        }
        val value = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + value)
    }
}
