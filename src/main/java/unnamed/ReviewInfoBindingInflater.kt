/*
 * Builds a ReviewInfoBinding by inflating the review-info layout, optionally attaching it to the
 * parent, then resolving its button and list by ID.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.R

object ReviewInfoBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ReviewInfoBinding> {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup?, attachToParent: Boolean): ReviewInfoBinding {
        // Inflated detached so the returned view is the layout itself, not the parent.
        val rootView = inflater.inflate(R.layout.fragment_review_info, root, false)
        // Attaching needs a non-null root, or the !! throws.
        if (attachToParent) {
            root!!.addView(rootView)
        }
        // A missing ID throws, naming the resource.
        val bind = { id: Int ->
            rootView.findViewById<View?>(id)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
        }
        return ReviewInfoBinding(
            rootView as ConstraintLayout,
            bind!!(R.id.actionButton) as AppCompatButton,
            bind!!(R.id.recyclerView) as RecyclerView,
        )
    }
}
