/*
 * Maps FeedEntity to and from a JSON object with title, header, subHeader and items. The three
 * lists pass through deserializeFeedItems and serializeFeedItems with Gson's context, so element
 * handling lives in those helpers. This class only picks the fields and assembles the entity.
 */
package ob.co.data.source.database.api.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import ob.co.data.entity.feed.FeedEntity
import unnamed.deserializeFeedItems
import unnamed.serializeFeedItems

class FeedEntitySerializer : JsonDeserializer<FeedEntity>, JsonSerializer<FeedEntity> {
    override fun deserialize(element: JsonElement, type: Type, deserializationContext: JsonDeserializationContext): FeedEntity {
        val jsonObject = element.asJsonObject
        val title = jsonObject.get("title")?.asString
        val header = jsonObject.get("header")?.asJsonArray?.deserializeFeedItems(deserializationContext)
        val subHeader = jsonObject.get("subHeader")?.asJsonArray?.deserializeFeedItems(deserializationContext)
        // Only items gets a default: a missing items key yields an empty list, while a missing
        // header or subHeader stays null.
        val items = jsonObject.get("items")?.asJsonArray?.deserializeFeedItems(deserializationContext) ?: emptyList()
        // The entity is built with the no-argument constructor and then filled field by field.
        val entity = FeedEntity()
        entity.title = title
        entity.header = header
        entity.subHeader = subHeader
        entity.items = items
        return entity
    }

    override fun serialize(src: FeedEntity, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val retValue = JsonObject()
        retValue.addProperty("title", src.title)
        retValue.add("header", src.header?.serializeFeedItems(context))
        retValue.add("subHeader", src.subHeader?.serializeFeedItems(context))
        // items is serialized without a null check, unlike header and subHeader.
        retValue.add("items", src.items.serializeFeedItems(context))
        return retValue
    }

}
