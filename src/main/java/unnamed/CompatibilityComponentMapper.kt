package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import genesis.nebula.data.entity.feed.FeedItemEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityTitledTextEntity
import genesis.nebula.data.source.remote.componentfactory.feedcomponent.model.CompatibilityComponent

/**
 * The components of a compatibility report as feed entities: each is read by the first source
 * whose block type names its type, in the report's order; a component of no known type is dropped.
 */
class CompatibilityComponentMapper(
    private val sources: List<FeedItemSource>,
) : ListTransformer<CompatibilityComponent, FeedItemEntity> {

    override fun transform(list: ArrayList<CompatibilityComponent>): ArrayList<FeedItemEntity> =
        list.mapNotNullTo(arrayListOf()) { component ->
            sources.firstOrNull { it.type.toString() == component.type }?.toFeedItem(component.model)
        }

    companion object {
        /** The sources of every compatibility component: the nine block kinds a report holds. */
        fun create() = CompatibilityComponentMapper(
            (0..3).map { FeedItemFactory(it) } + (0..4).map { CompatibilityFeedItemFactory(it) },
        )
    }
}

/** The string under key, or none where it is absent or null. */
fun getString(key: String, body: JsonObject): String? = body.get(key)?.takeUnless { it.isJsonNull }?.asString

/** The array under key, or none where it is absent or null. */
fun getArray(key: String, body: JsonObject): JsonArray? = body.get(key)?.takeUnless { it.isJsonNull }?.asJsonArray

/** A titled text of a report component: its title and description. */
fun JsonObject.toEntityMap() = CompatibilityTitledTextEntity(getString("title", this), getString("description", this))
