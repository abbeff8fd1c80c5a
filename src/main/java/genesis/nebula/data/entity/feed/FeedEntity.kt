package genesis.nebula.data.entity.feed

import genesis.nebula.data.source.remote.componentfactory.feedcomponent.model.ComponentFeed
import unnamed.eb9
import unnamed.fb9

/**
 * A value assigned to a property wins; otherwise it is built from componentFeed on each read.
 */
class FeedEntity(
    private val componentFeed: ComponentFeed? = null,
    val factory: eb9? = null,
) {
    /**
     * Not cached: while no value is assigned, every read rebuilds the list.
     */
    var header: List<FeedItemEntity>? = null
        get() = field ?: factory?.let { factory ->
            val componentHeader = componentFeed?.header
            // The factory must be an fb9, or this cast throws ClassCastException.
            val fb = factory as fb9
            componentHeader?.let {
                it.children.mapNotNull { fb.a(it) }
            }
        }

    /**
     * An assigned empty list counts as unset, so it cannot hide the body items.
     */
    var items: List<FeedItemEntity> = emptyList()
        get() = field.ifEmpty { null }
            ?: componentFeed?.body?.let { body -> factory?.let { (it as fb9).b(body) } }
            ?: emptyList()

    var subHeader: List<FeedItemEntity>? = null
        get() = field ?: factory?.let { factory ->
            val componentSubHeader = componentFeed?.subHeader
            val fb = factory as fb9
            componentSubHeader?.let {
                it.children.mapNotNull { fb.a(it) }
            }
        }

    /**
     * Uses componentFeed's title only when no title was assigned.
     */
    var title: String? = null
        get() = field ?: componentFeed?.title
}
