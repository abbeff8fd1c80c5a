/*
 * Inflates the post screen's layout and builds its binding from four required child views, looked
 * up in a fixed order: avatar image, replies input, loading post view, then toolbar. The layout is
 * always inflated unattached and is added to the parent only when asked, before any lookup runs.
 * The first missing view stops the chain and becomes a NullPointerException naming its resource.
 * Only when all four exist is the root cast to a ConstraintLayout and the toolbar wrapped in its
 * own nested binding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import genesis.nebula.module.common.view.LoadingView
import genesis.nebula.module.nebulatalk.feed.post.view.RepliesInputView


object BindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentNebulatalkPostBinding> {

    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean): FragmentNebulatalkPostBinding {
        val rootView = layoutInflater.inflate(R.layout.fragment_nebulatalk_post, viewGroup, false)
        if (attachToParent) viewGroup!!.addView(rootView)
        // Each failed branch assigns this exactly once, so it holds the first missing id by the
        // time of the throw.
        val viewId: Int
        val chatAvatar = ViewBindings.findChildViewById<View>(rootView, R.id.chat_avatar) as AppCompatImageView?
        if (chatAvatar == null) {
            viewId = R.id.chat_avatar
        } else {
            val chatInput = ViewBindings.findChildViewById<View>(rootView, R.id.chat_input) as RepliesInputView?
            if (chatInput == null) {
                viewId = R.id.chat_input
            } else {
                val postView = ViewBindings.findChildViewById<View>(rootView, R.id.post_view) as LoadingView?
                if (postView == null) {
                    viewId = R.id.post_view
                } else {
                    val toolbar = ViewBindings.findChildViewById<View>(rootView, R.id.toolbar)
                    if (toolbar == null) {
                        viewId = R.id.toolbar
                    } else {
                        return FragmentNebulatalkPostBinding(rootView as ConstraintLayout, chatAvatar, chatInput, postView, FragmentNebulatalkPostBinding.ToolbarBinding.bind(toolbar))
                    }
                }
            }
        }

        val resourceName = rootView.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
