package genesis.nebula.infrastructure.syncdata.provider.chat

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import unnamed.ChatLocalSource

/**
 * The astrologer chats' sync state that pushes keep current: the chats with messages the user has
 * not read. The push service asks the chats' local source and reports each chat here.
 */
class SyncDataChatProvider(val chatRepository: ChatSyncRepository) {

    /** The push service's pending lookups, disposed with the provider. */
    val disposables = CompositeDisposable()

    /** The ids of the chats with unread messages, newest state first to subscribers. */
    val unreadChats: BehaviorSubject<Set<String>> = BehaviorSubject.createDefault(emptySet())

    fun onChatUpdated(chatId: String, hasUnread: Boolean) {
        val chats = unreadChats.value.orEmpty()
        unreadChats.onNext(if (hasUnread) chats + chatId else chats - chatId)
    }

    /** Where the chats' messages are kept. */
    class ChatSyncRepository(val localSource: ChatLocalSource)
}
