/*
 * Response that pairs the id from "message_id" with that message's list of reactions.
 */
package ob.co.data.entity.astrologer.chat.message

import com.google.gson.annotations.SerializedName

internal class ReactionResponseEntity(
    @SerializedName("message_id")
    val messageId: String,
    val reactions: List<ExpertChatMessageEntity.ReactionEntity>,
)
