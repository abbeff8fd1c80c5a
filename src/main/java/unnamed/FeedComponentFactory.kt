/*
 * Builds a feed item of its block type from a component body, or returns null.
 */
package unnamed

import genesis.nebula.data.entity.feed.FeedItemEntity
import genesis.nebula.data.source.remote.componentfactory.feedcomponent.model.ComponentBody

interface FeedComponentFactory {

    val type: BlockType

    fun createItem(body: ComponentBody, mapper: ComponentMapper): FeedItemEntity?
}
