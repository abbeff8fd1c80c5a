/*
 * Binds the tag row's root, a nested-scroll host, together with the RecyclerView inside it that
 * lists the tags.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.common.view.helper.NestedScrollableHost

/** The topics' tag row (item_nebulatalk_tags). */
class TagsBinding(
    private val rootView: NestedScrollableHost,
    val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
