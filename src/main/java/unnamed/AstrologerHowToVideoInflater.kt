/*
 * Builds the screen's view binding by hand. It inflates the layout and attaches it to the parent
 * if asked. It then looks up each required child in a fixed order and throws a
 * NullPointerException naming the first one that is missing. The toolbar child gets its own
 * binding, and the root must be a ConstraintLayout or the cast fails.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import genesis.nebula.module.common.view.LightVideoView

object AstrologerHowToVideoInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentAstrologersHowToVideoBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentAstrologersHowToVideoBinding {
        // Inflating with attachToParent false makes inflate return the layout root itself;
        // attaching happens below only when requested, and then parent must be non-null.
        val view = inflater.inflate(2131558540, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // id of the view that is checked last, reported when it is missing
        var id = 2131362105
        // The lookups are nested so each runs only if the previous view was found, and id is
        // updated before each one; if the video view is missing, for example, id still holds its
        // id when control falls out, and the message names it.
        val imageView = ViewBindings.findChildViewById<View>(view, 2131362105) as AppCompatImageView?
        if (imageView != null) {
            id = 2131362107
            val button = ViewBindings.findChildViewById<View>(view, 2131362107) as AppCompatButton?
            if (button != null) {
                id = 2131362108
                val videoView = ViewBindings.findChildViewById<View>(view, 2131362108) as LightVideoView?
                if (videoView != null) {
                    id = 2131362145
                    val closeImage = ViewBindings.findChildViewById<View>(view, 2131362145) as AppCompatImageView?
                    if (closeImage != null) {
                        id = genesis.nebula.R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById<View>(view, genesis.nebula.R.id.toolbar)
                        if (toolbar != null) {
                            val toolbarBinding = ToolbarBinding.bind(toolbar)
                            return FragmentAstrologersHowToVideoBinding(
                                view as ConstraintLayout,
                                imageView,
                                button,
                                videoView,
                                closeImage,
                                toolbarBinding
                            )
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the id has no resource name, so
        // that exception would replace the NullPointerException below.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
