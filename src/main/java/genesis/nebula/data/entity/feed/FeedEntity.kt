package genesis.nebula.data.entity.feed

import genesis.nebula.data.source.remote.componentfactory.feedcomponent.model.ComponentFeed
import unnamed.ComponentMapper

/**
 * A value assigned to a property wins; otherwise it is built from feed on each read.
 */
class FeedEntity(
    private val feed: ComponentFeed? = null,
    val feedComponentFactory: ComponentMapper? = null,
) {
    /**
     * Not cached: while no value is assigned, every read rebuilds the list.
     */
    var header: List<FeedItemEntity>? = null
        get() = field ?: feedComponentFactory?.let { factory ->
            feed?.header?.let { factory.mapHeader(it) }
        }

    /**
     * An assigned empty list counts as unset, so it cannot hide the body items.
     */
    var items: List<FeedItemEntity> = emptyList()
        get() = field.ifEmpty { null }
            ?: feed?.body?.let { body -> feedComponentFactory?.mapList(body) }
            ?: emptyList()

    var subHeader: List<FeedItemEntity>? = null
        get() = field ?: feedComponentFactory?.let { factory ->
            feed?.subHeader?.let { factory.mapBody(it) }
        }

    /**
     * Uses feed's title only when no title was assigned.
     */
    var title: String? = null
        get() = field ?: feed?.title
}
