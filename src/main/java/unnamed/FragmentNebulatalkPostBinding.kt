/*
 * Holds a post screen's avatar, reply input, loading view and toolbar, passed in whole by the
 * caller; only the nested ToolbarBinding has a bind, which casts its view to FrameLayout and finds
 * the back button and title inside it.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.R
import genesis.nebula.module.common.view.LoadingView
import genesis.nebula.module.nebulatalk.feed.post.view.RepliesInputView

/**
 * The view binding of layout fragment_nebulatalk_post, a post with its comments.
 */
class FragmentNebulatalkPostBinding(
    private val rootView: ConstraintLayout,
    val chatAvatar: AppCompatImageView,
    val chatInput: RepliesInputView,
    val postView: LoadingView,
    val toolbar: ToolbarBinding,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    /**
     * The post screen's toolbar: the back button and the title.
     */
    class ToolbarBinding(val root: FrameLayout, val back: AppCompatImageButton, val title: TextView) {
        companion object {
            /**
             * A view that is not a FrameLayout throws ClassCastException; a missing id returns
             * null, which then fails the constructor's non-null check.
             */
            fun bind(view: View): ToolbarBinding =
                ToolbarBinding(view as FrameLayout, view.findViewById(R.id.back), view.findViewById(R.id.title))
        }
    }
}
