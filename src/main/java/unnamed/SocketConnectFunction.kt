package unnamed

import android.net.Uri
import genesis.nebula.data.entity.astrologer.chat.ChatCustomPriceEntity
import genesis.nebula.data.entity.astrologer.chat.live.AstrologerLiveChatLoginEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse
import io.socket.client.IO
import kotlin.jvm.internal.Lambda

/**
 * Turns a login response into a chat emitter by opening a socket and routing every chat event to
 * it.
 */
class SocketConnectFunction(
    private val client: LiveChatRepository,
    private val chatId: String,
    private val startChatAt: Long,
    private val customPrice: ChatCustomPriceEntity?
) : Function1<BaseResponse<AstrologerLiveChatLoginEntity>, Any>,
    Lambda<Any>(1) {
    override fun invoke(response: BaseResponse<AstrologerLiveChatLoginEntity>): Any {
        val emitter = ChatEmitter<ChatEntity>()
        val chatData = response.data

        val socketUri = Uri.parse(chatData.host)
            .buildUpon()
            .path(chatData.namespace)
            .appendQueryParameter("auth", chatData.token)
            .build()

        val socketOptions = IO.Options().apply {
            // 30 s timeout, websocket only with no polling fallback, and no reconnection, so a
            // dropped link is reported through "disconnect" and is not retried.
            timeout = 30000L
            transports = arrayOf("websocket")
            reconnection = false
        }
        val socket = IO.socket(
            socketUri.toString(),
            socketOptions
        )
        client.chatDisposable = socket
        // "transport" and "error" are manager events, so they go on io() and not on the socket.
        socket.io()?.on("transport", SocketConnectionListener(client, 1))
        client.chatDisposable?.io()?.on("error", ChatEventListener(client, emitter, 0))
        client.chatDisposable?.on(
            "authorized",
            ChatCreateCallback(
                client,
                emitter,
                chatId,
                startChatAt,
                customPrice
            )
        )
        client.chatDisposable?.on("unauthorized", ChatEventListener(client, emitter, 3))
        client.chatDisposable?.on("answerForChatting", AstrologerChatEventCallback(client, emitter, 2))
        client.chatDisposable?.on("typing", ChatTypingListener(emitter))
        client.chatDisposable?.on("message", AstrologerChatEventCallback(client, emitter, 3))
        client.chatDisposable?.on("messageRead", ChatEventListener(client, emitter, 4))
        client.chatDisposable?.on("balanceExhausting", AstrologerChatEventCallback(client, emitter, 4))
        client.chatDisposable?.on("autoTopUpMobile", ChatEventListener(client, emitter, 5))
        client.chatDisposable?.on("proposeEnableAutorefill", AstrologerChatEventCallback(client, emitter, 5))
        client.chatDisposable?.on("beforeAutorefillPayment", ChatEventListener(client, emitter, 6))
        client.chatDisposable?.on(
            "autorefillPaymentExecuted",
            AstrologerChatEventCallback(client, emitter, 0)
        )
        client.chatDisposable?.on("stopChatting", ChatEventListener(client, emitter, 1))
        client.chatDisposable?.on("cPing", SocketConnectionListener(client, 0))
        client.chatDisposable?.on("connect_error", ChatEventListener(client, emitter, 2))
        client.chatDisposable?.on("disconnect", AstrologerChatEventCallback(client, emitter, 1))
        // Connects only after every handler is attached, so early events are not missed.
        client.chatDisposable?.connect()
        // Returned at once; chat events arrive on it after the connection is made.
        return emitter
    }
}
