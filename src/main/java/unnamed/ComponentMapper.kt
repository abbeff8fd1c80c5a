package unnamed

import genesis.nebula.data.entity.feed.FeedItemEntity
import genesis.nebula.data.source.remote.componentfactory.feedcomponent.model.ComponentBody

interface ComponentMapper {
    /**
     * A null body gives null; components no factory knows are dropped.
     */
    fun mapBody(body: ComponentBody?): ArrayList<FeedItemEntity>?
    fun mapHeader(body: ComponentBody?): ArrayList<FeedItemEntity>?
    fun mapList(body: List<ComponentBody>): ArrayList<FeedItemEntity>
}
