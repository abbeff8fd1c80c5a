/*
 * Reads the archive flag, pin flag and pin timestamp of an expert chat. Each flag is accepted as
 * the string "1" or "0", and any other value falls back to the boolean reader.
 */
package genesis.nebula.data.source.remote.api.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import genesis.nebula.data.entity.astrologer.chat.getchat.ExpertChatExtraDataEntity
import java.lang.reflect.Type
import unnamed.getBoolean
import unnamed.getLong
import unnamed.getString

class ExpertChatExtraDataDeserializer : JsonDeserializer<ExpertChatExtraDataEntity?> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): ExpertChatExtraDataEntity {
        val jData = json.asJsonObject
        // Flags may arrive either as "1"/"0" strings or as JSON booleans
        val isArchived = when {
            jData.getString("is_archived") == "1" -> true
            jData.getString("is_archived") == "0" -> false
            else -> jData.getBoolean("is_archived")
        }
        val isPinned = when {
            jData.getString("is_pinned") == "1" -> true
            jData.getString("is_pinned") == "0" -> false
            else -> jData.getBoolean("is_pinned")
        }
        // The timestamp is passed through as read, with no conversion.
        val pinTimestamp = jData.getLong("pin_timestamp")
        return ExpertChatExtraDataEntity(isArchived, isPinned, pinTimestamp)
    }
}
