package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

/**
 * The view binding of layout item_feed_list_point (a list point: its number, its heading as a text
 * block and its items' list), in the form the view-binding generator writes.
 */
class ItemFeedListPointBinding(
    private val rootView: LinearLayout,
    val number: TextView,
    val listTitle: ArticleTextBinding,
    val listRv: RecyclerView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): ItemFeedListPointBinding {
            val root = inflater.inflate(R.layout.item_feed_list_point, parent, false)
            if (attachToParent) parent?.addView(root)
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return ItemFeedListPointBinding(root as LinearLayout, find(R.id.number), ArticleTextBinding.bind(find(R.id.listTitle)), find(R.id.listRv))
        }
    }
}
