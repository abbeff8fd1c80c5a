/*
 * Builds an ExtendedInfoEntity from an object with optional title, text and icon, treating absent
 * and JSON-null keys alike. Without a title the whole result is null. Without text, the entity's
 * text is null even if an icon is present, because the icon is read only inside the text branch.
 */
package genesis.nebula.data.source.remote.api.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import genesis.nebula.data.entity.feed.ChunkTypeEntity
import genesis.nebula.data.entity.feed.CompositeTextEntity
import genesis.nebula.data.entity.feed.ExtendedInfoEntity
import genesis.nebula.data.entity.feed.TextChunkEntity
import java.lang.reflect.Type

class ExtendedInfoDeserializer : JsonDeserializer<ExtendedInfoEntity> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext?): ExtendedInfoEntity? {
        val obj = json.asJsonObject
        return if (obj.has("title") && obj["title"] !is JsonNull) {
            val title = obj["title"].asString
            val text = if (obj.has("text") && obj["text"] !is JsonNull) {
                val text = obj["text"].asString
                // Only the first character is title-cased, so "good match" becomes "Good match",
                // and an empty string stays empty.
                val composite = text.replaceFirstChar { it.titlecase() }

                val icon = if (obj.has("icon") && obj["icon"] !is JsonNull) {
                    obj["icon"].asString
                } else null

                // The text chunk comes first, followed by the icon chunk when an icon is present
                val chunks = listOfNotNull(
                    TextChunkEntity(ChunkTypeEntity.Text, composite),
                    if (icon != null) TextChunkEntity(ChunkTypeEntity.Icon, icon) else null
                )
                CompositeTextEntity(chunks)
            } else null
            ExtendedInfoEntity(title, text)
        } else null
    }
}
