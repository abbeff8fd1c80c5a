package genesis.nebula.databinding

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import unnamed.OverlayLoaderBinding

/**
 * The view binding of layout fragment_nebulatalk_comment, a community topic's comment field: what it
 * answers (footer), the text (the sheet's search line binds the same field), its counter, Send and
 * the loader over it.
 */
class FragmentNebulatalkCommentBinding(
    private val rootView: View,
    val footerView: TextView,
    val editView: EditText,
    val counterView: TextView,
    val sendButton: Button,
    val overlayLoader: OverlayLoaderBinding,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): FragmentNebulatalkCommentBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return FragmentNebulatalkCommentBinding(
                view, find(R.id.footerView), find(R.id.searchEditText), find(R.id.counterView), find(R.id.sendButton),
                OverlayLoaderBinding.bind(find(R.id.overlayLoader)),
            )
        }
    }
}
