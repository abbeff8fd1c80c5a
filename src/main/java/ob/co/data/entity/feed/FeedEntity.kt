package ob.co.data.entity.feed

import genesis.nebula.data.source.remote.componentfactory.feedcomponent.model.ComponentFeed
import unnamed.FeedItemFactory
import unnamed.FeedItemFactoryImpl

/**
 * With no factory, unset header and subHeader read as null and unset items read as empty.
 */
class FeedEntity(
    private val componentFeed: ComponentFeed? = null,
    val factory: FeedItemFactory? = null
) {
    // Falls back to the component feed's title when none was set
    var title: String? = null
        get() = field ?: componentFeed?.title

    // Built from the header's children on each access when none was set
    var header: List<FeedItemEntity>? = null
        get() = field ?: factory?.let {
            val headerBody = componentFeed?.header
            // Requires the factory to be a FeedItemFactoryImpl; any other implementation throws
            // ClassCastException.
            val factoryImpl = it as FeedItemFactoryImpl
            // No header gives null, not an empty list; children createItem returns null for are
            // dropped.
            headerBody?.let { body -> body.children.mapNotNull { child -> factoryImpl.createItem(child) } }
        }

    // Built from the sub-header's children on each access when none was set
    var subHeader: List<FeedItemEntity>? = null
        get() = field ?: factory?.let {
            val subHeaderBody = componentFeed?.subHeader
            val factoryImpl = it as FeedItemFactoryImpl
            subHeaderBody?.let { body -> body.children.mapNotNull { child -> factoryImpl.createItem(child) } }
        }

    // An empty list counts as unset and is rebuilt from the feed body
    var items: List<FeedItemEntity> = emptyList()
        get() = field.takeIf { it.isNotEmpty() }
            ?: componentFeed?.body?.let { body -> factory?.let { (it as FeedItemFactoryImpl).createItems(body) } }
            ?: emptyList()
}
