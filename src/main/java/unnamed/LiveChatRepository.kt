package unnamed

import android.content.Context

import genesis.nebula.data.entity.astrologer.chat.ChatMessagesRequestEntity
import genesis.nebula.data.entity.astrologer.chat.live.AstrologerLiveChatEventEntity
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class LiveChatRepository {

    lateinit var context: Context

    lateinit var api: NebulaApi

    var chatDisposable: SocketClient? = null

    var liveChatClient: x59? = null

    fun loadMessages(request: ChatMessagesRequestEntity) =
        api.getChatMessages(request.chatId, request.queryParams)
            .subscribeOn(Schedulers.io())
            .map(AstrologerChatMessagesMapper)

    /**
     * Clears the client's a before disposal. Nulling the field makes a repeated call a no-op.
     */
    fun disconnect() {
        liveChatClient?.let { it.a.clear() }
        liveChatClient?.let { ai3.a(k69(it)) }
        liveChatClient = null
    }

    companion object {
        @JvmStatic
        fun emitError(emitter: PublishSubject<Any>, args: Array<Any?>, retry: Boolean) {
            // A non-Throwable first argument emits nothing. The message falls back from localized
            // message to message to class name. With retry it gets the prefix "connect error ".
            val exception = args[0] as? Throwable ?: return
            var message: String = exception.localizedMessage ?: exception.message ?: exception::class.simpleName ?: return
            if (retry) message = "connect error $message"
            emitter.onNext(AstrologerLiveChatEventEntity.Error(message))
        }
    }
}
