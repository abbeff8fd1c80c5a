/*
 * Response pairing a message id with its list of reactions.
 */
package genesis.nebula.data.entity.astrologer.chat.message

import com.google.gson.annotations.SerializedName

class ReactionResponseEntity(
    @SerializedName("message_id")
    val messageId: String,
    val reactions: List<ExpertChatMessageEntity.ReactionEntity>
)
