/*
 * Maps a feed component whose display type is exactly "tap" to a TapEntity built from the first
 * child's children through the given mapper; any other type yields null.
 */
package unnamed

import genesis.nebula.data.entity.feed.FeedItemEntity
import genesis.nebula.data.entity.feed.TapEntity
import genesis.nebula.data.source.remote.componentfactory.feedcomponent.model.ComponentBody

class TapFeedItemMapper : FeedComponentFactory {
    override val type = BlockType.Tap

    private var factory: ComponentMapper? = null

    override fun createItem(item: ComponentBody, mapper: ComponentMapper): FeedItemEntity? {
        factory = mapper
        val isTap = item.component.displayType == "tap"
        return if (isTap) {
            val data = item.children
            val items = mutableListOf<FeedItemEntity>()
            // No children, or a first child with null children, gives a TapEntity with no items.
            data.firstOrNull()?.children?.let { items += factory?.mapList(it).orEmpty() }
            TapEntity(items)
        } else {
            null
        }
    }
}
