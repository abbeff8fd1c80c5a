/*
 * Turns a chat message JSON object into ExpertChatMessageEntity with Gson in two passes. The first
 * pass parses the whole object with a Gson that uses the injected reaction and extra-data
 * deserializers. The second pass reads the top-level type and, for Text or Audio, parses
 * model.display into the matching display entity and stores it in the message's type property. A
 * message whose type is missing or unparseable keeps the first-pass result unchanged.
 */
package ob.co.data.source.remote.api.deserializer

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import ob.co.data.entity.astrologer.chat.message.AstrologerChatMessageAudioCallEntity
import ob.co.data.entity.astrologer.chat.message.AstrologerChatMessageTextEntity
import ob.co.data.entity.astrologer.chat.message.AstrologerChatMessageTypeEntity
import ob.co.data.entity.astrologer.chat.message.ExpertChatMessageEntity
import ob.co.data.entity.astrologer.chat.message.extradata.MessageExtraDataEntity

class AstrologerChatMessageDeserializer(
        private val reactionDeserializer: ExpertChatReactionDeserializer,
        private val extraDataDeserializer: MessageExtraDataDeserializer,
) : JsonDeserializer<ExpertChatMessageEntity> {

    override fun deserialize(
            element: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext?,
    ): ExpertChatMessageEntity? {
        // A new Gson is built on every call so that nested reactions and extra data go through the
        // injected deserializers.
        val gson = GsonBuilder()
                .registerTypeAdapter(ExpertChatMessageEntity.ReactionEntity::class.java, reactionDeserializer)
                .registerTypeAdapter(MessageExtraDataEntity::class.java, extraDataDeserializer)
                .create()

        var messageEntity = gson.fromJson(element, ExpertChatMessageEntity::class.java)

        val typeElement: JsonElement? = element.asJsonObject["type"]
        // runCatching turns any parse failure into null, and a missing type key also yields null;
        // either way the first-pass entity is returned as is.
        val messageType = runCatching {
            Gson().fromJson<AstrologerChatMessageTypeEntity>(
                    typeElement,
                    object : TypeToken<AstrologerChatMessageTypeEntity>() {}.type
            )
        }.getOrNull()

        messageEntity = messageType?.let { type ->
            val data = element.asJsonObject["model"].asJsonObject["display"]
            val messageDisplay: ExpertChatMessageEntity.Type = when (type) {
                // The display objects are parsed with a default Gson, so the injected
                // deserializers do not apply inside them.
                AstrologerChatMessageTypeEntity.Text ->
                    GsonBuilder().create().fromJson(data, AstrologerChatMessageTextEntity::class.java)
                AstrologerChatMessageTypeEntity.Audio ->
                    GsonBuilder().create().fromJson(data, AstrologerChatMessageAudioCallEntity::class.java)
            }
            messageEntity.apply {
                this.type = messageDisplay
            }
        } ?: messageEntity
        return messageEntity
    }
}
