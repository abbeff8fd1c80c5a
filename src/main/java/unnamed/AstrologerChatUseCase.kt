package unnamed

import genesis.nebula.data.entity.astrologer.chat.ChatListResponseEntity

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/** The user's chats with astrologers, as the astrologers lists need them. */
interface AstrologerChatUseCase {

    /** Finds the user's chat with [astrologerId] and hands it (null: none yet) to [onResult]. */
    fun fetchAstrologer(astrologerId: String, onResult: (AstrologerChatSummary?) -> Unit): Disposable

    /** How many chats the user has, as last loaded. */
    fun currentCount(): Int

    /** How many chats the user has, each time the number changes. */
    fun observeCount(): Observable<Int>

    /** The user's chats, as the chat service lists them, each time they are asked for. */
    fun observeChats(): Observable<List<ChatListResponseEntity>>
}
