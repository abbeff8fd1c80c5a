package unnamed

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** A topic's row (item_nebulatalk_topic): its comments count, picture, like button and count, title. */
class TopicBinding(
    private val rootView: ConstraintLayout,
    val commentsCountView: TextView,
    val imageView: AppCompatImageView,
    val likeIconView: AppCompatImageButton,
    val likeCountView: TextView,
    val titleView: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
