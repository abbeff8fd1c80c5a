/*
 * Builds the query parameters for paging a chat's text messages and its audio calls from a domain
 * request. The two histories page independently. Each map carries its own paging hash under the
 * same next_token key, and only the text map carries type filters.
 */
package genesis.nebula.data.entity.astrologer.chat

import genesis.nebula.data.entity.astrologer.chat.message.AstrologerChatMessageTypeEntity
import genesis.nebula.data.entity.astrologer.chat.message.toEntity
import genesis.nebula.domain.entity.astrologer.chat.ChatMessagesRequest

fun ChatMessagesRequest.toEntity() = ChatMessagesRequestEntity(
    chatId = chatId,
    messagesPagingHash = messagesPagingHash,
    audioCallsPagingHash = audioCallsPagingHash,
    filters = filters.map { it.toEntity() },
)

class ChatMessagesRequestEntity(
    val chatId: String,
    val messagesPagingHash: String? = null,
    val audioCallsPagingHash: String? = null,
    val filters: List<AstrologerChatMessageTypeEntity>,
) {
    private companion object {
        @Deprecated("the query parameter should be param.messageOwnerId")
        const val NEXT_TOKEN_KEY = "next_token"
    }

    /**
     * The text messages' page: 30 a page, where the last page left off, and the kinds asked for.
     */
    val queryParams: Map<String, Any>
        get() = mutableMapOf<String, Any>("per_page" to 30).apply {
            // There is no hash on the first page, so the key is left out rather than sent empty.
            messagesPagingHash?.let { put(NEXT_TOKEN_KEY, it) }
            // Filter keys are joined with commas, so types with keys a and b give
            // filter[type]=a,b; an empty list sends no filter.
            if (filters.isNotEmpty()) put("filter[type]", filters.joinToString(",") { it.key })
        }

    // A fresh map is built on each read: 30 per page, with no type filter.
    val queryAudioParams: Map<String, Any>
        get() = mutableMapOf<String, Any>("per_page" to 30).apply {
            audioCallsPagingHash?.let { put(NEXT_TOKEN_KEY, it) }
        }
}
