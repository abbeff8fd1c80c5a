package unnamed

import android.content.Context

import genesis.nebula.data.entity.astrologer.chat.ChatMessagesRequestEntity
import genesis.nebula.data.entity.astrologer.chat.ChatCustomPriceEntity
import genesis.nebula.data.entity.astrologer.chat.live.AstrologerLiveChatEventEntity
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.socket.client.Socket

class LiveChatRepository {

    lateinit var context: Context

    lateinit var api: NebulaApi

    /** The live chat's socket while one is open. */
    var chatDisposable: Socket? = null

    val socket: Socket?
        get() = chatDisposable

    fun loadMessages(request: ChatMessagesRequestEntity) =
        api.getChatMessages(request.chatId, request.queryParams)
            .subscribeOn(Schedulers.io())
            .map(AstrologerChatMessagesMapper)

    /**
     * Logs in to the chat service, opens the socket it names and reports the chat's events; the
     * socket's authorization opens the live session of [chatId].
     */
    fun startLiveChat(chatId: String, startChatAt: Long, customPrice: ChatCustomPriceEntity?): Observable<AstrologerLiveChatEventEntity> =
        api.getLiveChatLogin()
            .subscribeOn(Schedulers.io())
            .flatMap { SocketConnectFunction(this, chatId, startChatAt, customPrice).invoke(it) }

    /**
     * Closes the socket and drops its listeners. Nulling the field makes a repeated call a no-op.
     */
    fun disconnect() {
        chatDisposable?.off()
        chatDisposable?.disconnect()
        chatDisposable = null
    }

    companion object {
        @JvmStatic
        fun emitError(emitter: PublishSubject<AstrologerLiveChatEventEntity>, args: Array<out Any?>, retry: Boolean) {
            // A non-Throwable first argument emits nothing. The message falls back from localized
            // message to message to class name. With retry it gets the prefix "connect error ".
            val exception = args[0] as? Throwable ?: return
            var message: String = exception.localizedMessage ?: exception.message ?: exception::class.simpleName ?: return
            if (retry) message = "connect error $message"
            emitter.onNext(AstrologerLiveChatEventEntity.Error(message))
        }
    }
}
