/*
 * Parses a chat message in two passes: a default Gson fills the entity's plain fields, then the
 * session type and the message body are read by hand and set on it. The "type" field decides how
 * "model.display" is parsed. Only Text gives a body, and an unreadable type or an Audio message
 * yields null.
 */
package genesis.nebula.data.source.remote.api.deserializer

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import genesis.nebula.data.entity.astrologer.chat.message.AstrologerChatMessageEntity
import genesis.nebula.data.entity.astrologer.chat.message.AstrologerChatMessageTextEntity
import genesis.nebula.data.entity.astrologer.chat.message.AstrologerChatMessageTypeEntity
import java.lang.reflect.Type

class AstrologerChatMessageDeserializer : JsonDeserializer<AstrologerChatMessageEntity> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext?): AstrologerChatMessageEntity? {
        // A freshly built Gson has no custom adapters, so this parse does not recurse back into
        // this deserializer.
        val result = GsonBuilder().create().fromJson(json, AstrologerChatMessageEntity::class.java)
        // A missing or malformed session object or session_type value falls back to "other".
        val sessionType = runCatching { json.asJsonObject["session"]?.asJsonObject?.get("session_type")?.asString }.getOrNull() ?: "other"
        result.sessionType = sessionType

        val gson = Gson()
        val typeJson: JsonElement? = json.asJsonObject["type"]
        // An unknown or missing type either parses to null or throws, and both cases end as a null
        // message.
        val type = runCatching { gson.fromJson<AstrologerChatMessageTypeEntity>(typeJson, object : TypeToken<AstrologerChatMessageTypeEntity>() {}.type) }.getOrNull()
            ?: return null
        val typeBody = json.asJsonObject["model"].asJsonObject["display"]
        val typeResult = when (type) {
            AstrologerChatMessageTypeEntity.Text -> GsonBuilder().create().fromJson(typeBody, AstrologerChatMessageTextEntity::class.java)
            // This entity carries text only, so an audio message gives null like an unknown type.
            AstrologerChatMessageTypeEntity.Audio -> return null
        }
        result.type = typeResult
        return result
    }
}
