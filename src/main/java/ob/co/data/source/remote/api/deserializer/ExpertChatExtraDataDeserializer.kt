/*
 * Maps a chat extra-data object to ExpertChatExtraDataEntity, accepting the archived and pinned
 * flags either as "1"/"0" strings or as values read by getBoolean, and reading the pin timestamp
 * with getLong.
 */
package ob.co.data.source.remote.api.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import ob.co.data.entity.astrologer.chat.getchat.ExpertChatExtraDataEntity

import unnamed.getBoolean
import unnamed.getLong
import unnamed.getString

class ExpertChatExtraDataDeserializer : JsonDeserializer<ExpertChatExtraDataEntity> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ) : ExpertChatExtraDataEntity {
        return json.asJsonObject.run {
            ExpertChatExtraDataEntity(
                isArchived = when (json?.asJsonObject?.getString("is_archived")) {
                    "1" -> true
                    "0" -> false
                    else -> json?.asJsonObject?.getBoolean("is_archived")
                },
                isPinned = when (json?.asJsonObject?.getString("is_pinned")) {
                    "1" -> true
                    "0" -> false
                    else -> json?.asJsonObject?.getBoolean("is_pinned")
                },
                pinTimestamp = getLong("pin_timestamp")
            )
        }
    }
}
