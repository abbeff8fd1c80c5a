package unnamed

import android.content.Context
import android.os.Bundle
import genesis.nebula.R
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * A direct chat's screen: its title (the other member) and its text.
 */
interface MessageView4 : ChatSheetView {
    fun showMessage(message: String)
    fun showTitle(message: String)
}

/**
 * A direct chat's presenter, as its screen calls it.
 */
interface OpenChatPresenter<V> : CommunityChatPresenterContract<V>, ViewPresenter<V>

/**
 * The direct chat with a member: the chat opened with it (its room in query, the member in range;
 * a chat not made yet has no room until its first message is sent), its messages kept on the
 * device and their older pages from the back end, and the message field under the chat.
 */
class DirectChatPresenter : BaseChatPresenter<MessageView4>(), OpenChatPresenter<MessageView4> {

    lateinit var context: Context
    lateinit var nebulatalkDirectUseCase: DirectChatUseCase

    override fun bindView(view: MessageView4, savedInstanceState: Bundle?) {
        attachView(view, savedInstanceState)
        view.showTitle(chatRoom?.range?.nickname.orEmpty())
        view.showMessage(context.getString(R.string.nebulatalk_direct_chat_info))
        chatRoom?.query?.let(::openRoom)
        router.showProduct(ChatRechargeArgs(chatRoom?.query, chatRoom?.range?.uuid, RoomType.TWO_MEMBER))
    }

    /** Shows the room's kept messages as they change, and loads its newest page. */
    private fun openRoom(roomId: String) {
        val repository = nebulatalkDirectUseCase.repository
        disposables.add(
            repository.observeMessages(roomId).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onMessagesLoaded(it) }, ::onError)
        )
        showTitle(roomId)
    }

    /** Loads the page of older messages (the newest page while none is loaded). */
    override fun showTitle(name: String) {
        disposables.add(
            nebulatalkDirectUseCase.repository.deleteRoom(TextInfo(name, pendingRequest?.pageToken))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ page ->
                    pendingRequest = (page as PaginatedList<*>).pagination
                    onMessagesLoaded(page.items)
                }, ::onError)
        )
    }

    /**
     * A message sent here: the chat made by the first message takes its room now, and the
     * message shows at once.
     */
    override fun handleChatEvent(event: ChatStateEvent) {
        val room = chatRoom ?: return
        if (room.query == null && event.messageId != null) {
            room.query = event.messageId
            openRoom(event.messageId)
        }
        if (event.messageId == room.query) {
            event.timeInfo?.let { updateMessages(listOf(it)) }
            refreshView()
        }
    }
}
