/*
 * Inflates the create-post tags layout and builds its binding from four required child views,
 * wrapping the toolbar in its own footer binding. Lookups run in a fixed order and stop at the
 * first missing view, whose resource name goes into the thrown exception.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

object CreatePostTagsBindingFactory {
    fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentNebulatalkCreatePostTagsBinding {
        // Inflated with attach false; when attaching is asked for, the view is added to parent by
        // hand, so parent must then be non-null.
        val view = inflater.inflate(
            R.layout.fragment_nebulatalk_create_post_tags,
            parent,
            false
        )
        if (attachToParent) { parent!!.addView(view)}
        // i always holds the id being looked up, so the failure path names the first view that was
        // missing.
        var i = R.id.button
        val button = ViewBindings.findChildViewById<AppCompatButton>(view, i)
        if (button != null) {
            i = R.id.loadingView
            val loadingView = ViewBindings.findChildViewById<AppCompatTextView>(view, i)
            if (loadingView != null) {
                i = R.id.recycler
                val recycler = ViewBindings.findChildViewById<RecyclerView>(view, i)
                if (recycler != null) {
                    i = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<View>(view, i)
                    if (toolbar != null) {
                        val _toolbar = FooterBinding.bind(toolbar)
                        // The cast requires the layout's root view to be a ConstraintLayout.
                        return FragmentNebulatalkCreatePostTagsBinding(button, loadingView, view as ConstraintLayout, recycler, _toolbar)
                    }
                }
            }
        }
        // Reached only when a lookup returned null, e.g. a missing recycler leaves i at
        // R.id.recycler.
        val missingId = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
