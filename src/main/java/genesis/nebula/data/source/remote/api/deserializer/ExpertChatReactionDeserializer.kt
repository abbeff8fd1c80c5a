/*
 * Builds a chat message reaction from a JSON object with code, sender and timestamp fields. It
 * returns null, not an exception, when any of the three fields is missing or the code is not in
 * the known set. The code is upper-cased first, so case differences in the payload do not matter.
 */
package genesis.nebula.data.source.remote.api.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import genesis.nebula.data.entity.astrologer.chat.message.ExpertChatMessageEntity
import java.lang.reflect.Type
import unnamed.getLong
import unnamed.getString

class ExpertChatReactionDeserializer : JsonDeserializer<ExpertChatMessageEntity.ReactionEntity?> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): ExpertChatMessageEntity.ReactionEntity? {
        // Each return null inside run is a non-local return, since run is inline. That means it
        // ends deserialize itself, not just the lambda.
        return json.asJsonObject?.run {
            // Kotlin's uppercase() is locale-independent, so "thumbs_up" and "Thumbs_Up" both
            // become "THUMBS_UP". The result is the same whatever the device locale.
            val code = getString("code")?.uppercase() ?: return null
            val sender = getString("sender") ?: return null
            // A reaction needs all three fields. Any one of them missing yields null before the
            // code is matched.
            val timestamp = getLong("timestamp") ?: return null
            ExpertChatMessageEntity.ReactionEntity(
                code = when (code) {
                    "THUMBS_UP" -> ExpertChatMessageEntity.ReactionEntity.Code.ThumbsUp
                    "FLUSHED" -> ExpertChatMessageEntity.ReactionEntity.Code.Flushed
                    "EYES" -> ExpertChatMessageEntity.ReactionEntity.Code.Eyes
                    "PENSIVE" -> ExpertChatMessageEntity.ReactionEntity.Code.Pensive
                    "HEART" -> ExpertChatMessageEntity.ReactionEntity.Code.Heart
                    "NAIL_CARE" -> ExpertChatMessageEntity.ReactionEntity.Code.NailCare
                    "SMILING_EYES" -> ExpertChatMessageEntity.ReactionEntity.Code.SmilingEyes
                    "PRAY_HANDS" -> ExpertChatMessageEntity.ReactionEntity.Code.PrayHands
                    "THUMBS_DOWN" -> ExpertChatMessageEntity.ReactionEntity.Code.ThumbsDown
                    "HUNDRED" -> ExpertChatMessageEntity.ReactionEntity.Code.Hundred
                    else -> return null
                },
                sender = sender,
                timestamp = timestamp
            )
        }
    }
}
