/*
 * Edit request body. text has no annotation, so Gson uses the name text.
 */
package genesis.nebula.data.entity.astrologer.chat.message

import com.google.gson.annotations.SerializedName

internal data class ExpertChatEditMessageEntity(
    @SerializedName("message_id")
    val messageId: String,
    val text: String,
)
