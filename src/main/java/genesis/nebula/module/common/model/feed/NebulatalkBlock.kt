/*
 * Feed item that groups an optional title with Nebulatalk posts. The action callback is not
 * parceled, so a restored block gets null.
 */
package genesis.nebula.module.common.model.feed

import genesis.nebula.module.nebulatalk.feed.model.NebulatalkPost
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class NebulatalkBlock(
    val title: String?,
    val posts: ArrayList<NebulatalkPost>,
    @IgnoredOnParcel val action: Function1<NebulatalkPost, Unit>? = null,
) : FeedItem
