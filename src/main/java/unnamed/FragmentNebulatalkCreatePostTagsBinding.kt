package unnamed

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The view binding of layout fragment_nebulatalk_create_post_tags, the tag picker of a new post.
 */
class FragmentNebulatalkCreatePostTagsBinding(
    val button: AppCompatButton,
    val loadingView: AppCompatTextView,
    private val rootView: ConstraintLayout,
    val recycler: RecyclerView,
    val toolbar: FooterBinding,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
