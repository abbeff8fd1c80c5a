package unnamed

import genesis.nebula.data.entity.astrologer.chat.ChatListResponseEntity
import io.reactivex.functions.Function

/** A mapping step of the chats: kind 3 gives the number of chats. */
class ResultMapper(private val kind: Int) : Function<List<ChatListResponseEntity>, Int> {

    override fun apply(chats: List<ChatListResponseEntity>): Int = chats.size
}
