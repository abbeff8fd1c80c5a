/*
 * Inflates the post layout and binds it: inflate hands the new root to bind, which looks up each
 * of the sixteen child views by id under that root and builds the binding. A view that is not
 * found aborts with a NullPointerException naming the id's resource.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import genesis.nebula.module.common.view.ReadMoreTextView
import android.widget.TextView

/**
 * The view binding of layout item_nebulatalk_post, one post of the community feed.
 */
class ReviewItemBinding(
    private val rootView: ConstraintLayout,
    val author: View,
    val avatar: CardView,
    val initials: TextView,
    val nickname: TextView,
    val date: TextView,
    val direct: AppCompatButton,
    val moreButton: AppCompatImageButton,
    val title: TextView,
    val body: ReadMoreTextView,
    val image: AppCompatImageView,
    val likeGroup: View,
    val likeButton: AppCompatImageButton,
    val likeCount: TextView,
    val commentButton: View,
    val commentIcon: AppCompatImageView,
    val commentCount: TextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ReviewItemBinding {
            // Inflating with attach set to false, then adding the root by hand, keeps the returned
            // view as the layout's own root rather than the parent, so bind receives the layout
            // itself.
            val root = inflater.inflate(R.layout.item_nebulatalk_post, parent, false)
            // With a null parent the root stays unattached even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): ReviewItemBinding {
            // findChildViewById searches only below root, and getResourceName gives the id's full
            // resource name for the message.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // The root is cast to ConstraintLayout, so a layout whose root is another view type
            // fails here with a ClassCastException.
            return ReviewItemBinding(
                root as ConstraintLayout, find(R.id.author), find(R.id.avatar), find(R.id.initials), find(R.id.nickname),
                find(R.id.date), find(R.id.direct), find(R.id.moreButton), find(R.id.title), find(R.id.body), find(R.id.image),
                find(R.id.likeGroup), find(R.id.likeButton), find(R.id.likeCount), find(R.id.commentButton),
                find(R.id.commentIcon), find(R.id.commentCount),
            )
        }
    }
}
