/*
 * Maps a mark-as-read chat response to its unreadMessagesCount, as a singleton usable wherever a
 * (response) -> Int function is expected.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.chat.MarkAsReadAstrologerChatResponseEntity

object UnreadMessagesCountMapper :
    (MarkAsReadAstrologerChatResponseEntity) -> Int {

    override fun invoke(it: MarkAsReadAstrologerChatResponseEntity): Int {
        return it.unreadMessagesCount
    }
}
