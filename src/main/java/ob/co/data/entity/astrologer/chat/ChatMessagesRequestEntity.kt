/*
 * Carries a chat id, two paging cursors and message type filters for a message fetch.
 */
package ob.co.data.entity.astrologer.chat

import ob.co.data.entity.astrologer.chat.message.AstrologerChatMessageTypeEntity

class ChatMessagesRequestEntity(
	val chatId: String,
	val messagesPagingHash: String? = null,
	val audioCallsPagingHash: String? = null,
	val filters: List<AstrologerChatMessageTypeEntity>
) {
	/**
	 * Rebuilt on each read. With a null audioCallsPagingHash it holds only per_page=30; with a
	 * hash such as "h1" it also holds next_token=h1.
	 */
	val queryAudioParams: Map<String, Any>
		get() {
			return mutableMapOf<String, Any>(
				"per_page" to 30
			).also { params ->
				audioCallsPagingHash?.let {
					params.put(NEXT_TOKEN_KEY, it)
				}
			}
		}

	private companion object {
        const val NEXT_TOKEN_KEY = "next_token"
    }
}
