/*
 * Builds an ExtendedInfoEntity from a JSON object with a required title and an optional text. When
 * text is present, it becomes composite text: a normalized text chunk, followed by an icon chunk
 * if an icon is given.
 */
package ob.co.data.source.remote.api.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ob.co.data.entity.feed.ChunkTypeEntity
import ob.co.data.entity.feed.CompositeTextEntity
import ob.co.data.entity.feed.ExtendedInfoEntity
import genesis.nebula.data.entity.feed.TextChunkEntity
import unnamed.TextUtils

class ExtendedInfoDeserializer : JsonDeserializer<Any?> {
	override fun deserialize(
		element: JsonElement,
		type: Type,
		context: JsonDeserializationContext?
	): ExtendedInfoEntity? {
		val json = element.asJsonObject
		// A missing or JSON-null title rejects the whole object with null.
		val title = if (json.has("title") && !json.get("title").isJsonNull)
			json.get("title").asString else return null
		// Without text, the result keeps only the title, and any icon is ignored because the
		// method returns before reading it.
		val subtitle = if (json.has("text") && !json.get("text").isJsonNull)
			json.get("text").asString else return ExtendedInfoEntity(
			title = title,
			text = null,
		)

		val coercedSubtitle = TextUtils.normalize(subtitle)

		val iconId = if (json.has("icon") && !json.get("icon").isJsonNull)
			json.get("icon").asString else null

		return ExtendedInfoEntity(
			title = title,
			text = CompositeTextEntity(
				chunks = listOfNotNull(
					TextChunkEntity(type = ChunkTypeEntity.Text, value = coercedSubtitle),
					iconId?.let { TextChunkEntity(type = ChunkTypeEntity.Icon, value = it) }
				)
			)
		)
	}
}
