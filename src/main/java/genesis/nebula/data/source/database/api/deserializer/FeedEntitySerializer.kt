/*
 * Converts FeedEntity to and from a JSON object with title, header, subHeader and items keys. Each
 * item list goes through FeedItemJsonMapper in both directions, and the entity is rebuilt field by
 * field.
 */
package genesis.nebula.data.source.database.api.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import genesis.nebula.data.entity.feed.FeedEntity

import java.lang.reflect.Type

import unnamed.FeedItemJsonMapper

class FeedEntitySerializer : JsonSerializer<FeedEntity>, JsonDeserializer<FeedEntity> {
    override fun serialize(src: FeedEntity, typeOfSrc: Type, context: JsonSerializationContext): JsonObject {
        return JsonObject().let { dh ->
            dh.addProperty("title", src.title)
            // A null header or subHeader is passed to add as null, which JsonObject stores as a
            // JSON null.
            dh.add("header", src.header?.let { FeedItemJsonMapper.serializeItems(it, context) })
            dh.add("subHeader", src.subHeader?.let { FeedItemJsonMapper.serializeItems(it, context) })
            dh.add("items", FeedItemJsonMapper.serializeItems(src.items, context))
            dh
        }
    }

    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): FeedEntity {
        val dh = json.asJsonObject

        val title = dh["title"]?.asString
        val header = dh["header"]?.let { FeedItemJsonMapper.deserializeItems(it.asJsonArray, context) }
        val subHeader = dh["subHeader"]?.let { FeedItemJsonMapper.deserializeItems(it.asJsonArray, context) }
        // A missing items key gives an empty list, so items is never null after reading. Header
        // and subHeader stay null when their keys are absent.
        val items = dh["items"]?.let { FeedItemJsonMapper.deserializeItems(it.asJsonArray, context) } ?: listOf()

        // Built with the no-argument constructor, then each value read above is assigned.
        return FeedEntity().apply {
            this.title = title
            this.header = header
            this.subHeader = subHeader
            this.items = items
        }
    }
}
