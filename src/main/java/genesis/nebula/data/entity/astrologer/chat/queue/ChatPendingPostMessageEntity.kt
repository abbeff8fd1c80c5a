/*
 * Holds a chat message waiting to be posted, with optional attached images.
 */
package genesis.nebula.data.entity.astrologer.chat.queue

import unnamed.ChatImage

data class ChatPendingPostMessageEntity(
    val message: String,
    val fromBusyPopup: Boolean,
    val images: List<ChatImage>? = null,
)
