/*
 * Request to pin or unpin one chat. Both fields are required.
 */
package ob.co.feature.chatroom.data.source.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkPinChatRequest(
    val chatId: String,
    val isPinned: Boolean,
)
