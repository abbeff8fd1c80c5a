package unnamed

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
}
