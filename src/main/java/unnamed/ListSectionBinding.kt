package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The view binding of layout item_astrologer_tab_description, a list that is its own root. */
class ListSectionBinding(
    private val rootView: RecyclerView,
    val list: RecyclerView,
) : ViewBinding {
    override fun getRoot(): RecyclerView = rootView
}
