/*
 * Request body naming a chat and whether it should be pinned.
 */
package genesis.nebula.feature.chatroom.data.source.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NetworkPinChatRequest(
    val chatId: String,
    val isPinned: Boolean
)
