package unnamed

import genesis.nebula.data.entity.astrologer.chat.ChatListResponseEntity
import io.reactivex.disposables.Disposable

/**
 * Contract for the chats list's source: the user's chats and balance, and the match quiz's state.
 */
interface ChatController {
    /** Whether the match quiz is open to the user. */
    val isActive: Boolean
    /** The balance as last loaded; null before the first load. */
    val analytics: UserBalance?
    /** Loads the balance again. */
    val disposable: Disposable

    /**
     * Loads the user's chats and hands them to [action].
     */
    fun subscribe(action: (List<ChatListResponseEntity>) -> Unit): Disposable

    fun refresh()

    fun createHandler(onSuccess: (Boolean) -> Unit): Disposable

    fun createCallback(onSuccess: (UserBalance) -> Unit): Disposable

    fun createSubscription(action: ListLoadedHandler): Disposable
}
