/*
 * Turns component bodies into feed entities. Each body's component type string is matched against
 * each factory's type.toString(); the first match creates the item, and bodies with no match are
 * dropped. mapHeader and mapBody both map the body's children and give null for a null body or
 * null children. mapList maps the given list directly.
 */
package unnamed

import genesis.nebula.data.entity.feed.FeedItemEntity
import genesis.nebula.data.source.remote.componentfactory.feedcomponent.model.ComponentBody

class FeedComponentMapper(
    val feedComponents: List<FeedComponentFactory>,
) : ComponentMapper {

    override fun mapHeader(body: ComponentBody?): ArrayList<FeedItemEntity>? {
        return body?.children?.mapNotNullTo(arrayListOf()) { child ->
            findEntityForBody(child)
        }
    }

    override fun mapBody(body: ComponentBody?): ArrayList<FeedItemEntity>? {
        return body?.children?.mapNotNullTo(arrayListOf()) { child ->
            findEntityForBody(child)
        }
    }

    override fun mapList(body: List<ComponentBody>): ArrayList<FeedItemEntity> {
        return body.mapNotNullTo(arrayListOf()) { findEntityForBody(it) }
    }

    fun findEntityForBody(body: ComponentBody): FeedItemEntity? {
        // The matching factory also receives this mapper.
        return feedComponents.firstOrNull { it.type.toString() == body.component.type }
            ?.createItem(body, mapper = this)
    }
}
