package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import genesis.nebula.data.entity.feed.FeedItemEntity

/**
 * Feed items are of many classes behind one interface: each is stored with its class name beside
 * its data, as ContentInterfaceAdapter stores the feed's other interface-typed values.
 */
object FeedItemJsonMapper {

    fun serializeItems(items: List<FeedItemEntity>, context: JsonSerializationContext): JsonArray =
        JsonArray().apply {
            items.forEach { item ->
                add(JsonObject().apply {
                    addProperty("CLASSNAME", item.javaClass.name)
                    add("DATA", context.serialize(item))
                })
            }
        }

    fun deserializeItems(array: JsonArray, context: JsonDeserializationContext): List<FeedItemEntity> =
        array.map { element: JsonElement ->
            val item = element.asJsonObject
            context.deserialize<FeedItemEntity>(item["DATA"], Class.forName(item["CLASSNAME"].asString))
        }
}
