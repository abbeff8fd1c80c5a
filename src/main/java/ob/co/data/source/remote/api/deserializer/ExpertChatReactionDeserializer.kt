/*
 * Turns one reaction JSON object into a ReactionEntity, or null when the code, sender or timestamp
 * is missing or the code is not one of the known names. The three fields are read through
 * JsonUtils first, and the code string is then mapped to a Code value before the entity is built.
 */
package ob.co.data.source.remote.api.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ob.co.data.entity.astrologer.chat.message.ExpertChatMessageEntity
import unnamed.JsonUtils

class ExpertChatReactionDeserializer : JsonDeserializer<Any?> {
	override fun deserialize(
		element: JsonElement,
		type: Type,
		context: JsonDeserializationContext?
	): ExpertChatMessageEntity.ReactionEntity? {
		val obj = element.asJsonObject ?: return null

		// Upper-casing first lets "heart" and "Heart" both match the HEART branch.
		val code = JsonUtils.getString(obj, "code")?.uppercase() ?: return null
		val sender = JsonUtils.getString(obj, "sender") ?: return null
		// A missing timestamp drops the whole reaction rather than defaulting it.
		val timestamp = JsonUtils.getLong(obj, "timestamp") ?: return null

		// An unknown code returns null for the whole reaction instead of a fallback value.
		val reactionCode = when (code) {
			"THUMBS_UP" -> ExpertChatMessageEntity.ReactionEntity.Code.ThumbsUp
			"THUMBS_DOWN" -> ExpertChatMessageEntity.ReactionEntity.Code.ThumbsDown
			"HEART" -> ExpertChatMessageEntity.ReactionEntity.Code.Heart
			"PRAY_HANDS" -> ExpertChatMessageEntity.ReactionEntity.Code.PrayHands
			"SMILING_EYES" -> ExpertChatMessageEntity.ReactionEntity.Code.SmilingEyes
			"PENSIVE" -> ExpertChatMessageEntity.ReactionEntity.Code.Pensive
			"NAIL_CARE" -> ExpertChatMessageEntity.ReactionEntity.Code.NailCare
			"EYES" -> ExpertChatMessageEntity.ReactionEntity.Code.Eyes
			"HUNDRED" -> ExpertChatMessageEntity.ReactionEntity.Code.Hundred
			"FLUSHED" -> ExpertChatMessageEntity.ReactionEntity.Code.Flushed
			else -> return null
		}

		return ExpertChatMessageEntity.ReactionEntity(code = reactionCode, sender = sender, timestamp = timestamp)
	}
}
