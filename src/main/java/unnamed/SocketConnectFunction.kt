/*
 * Turns a live-chat login response into a stream of chat events over a Socket.IO connection.
 * invoke builds the socket URI from the response's host, namespace and token, and stores the
 * socket on client.chatDisposable. It registers a listener for each server event, connects, and
 * returns the subject that those listeners push into. Events are either parsed from their JSON
 * argument with Gson, emitted as fixed objects, or handed to ChatEventListener,
 * SocketConnectionListener or ChatCreateCallback, which receive the client and, where given, the
 * same subject. As a PublishSubject, it does not replay events to later subscribers, and with
 * reconnection off a dropped connection is not retried by the client.
 */
package unnamed

import com.google.gson.Gson
import genesis.nebula.data.entity.astrologer.chat.ChatCustomPriceEntity
import genesis.nebula.data.entity.astrologer.chat.live.AstrologerLiveChatEventEntity
import genesis.nebula.data.entity.astrologer.chat.live.AstrologerLiveChatLoginEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.socket.client.IO
import io.socket.emitter.Emitter
import org.json.JSONObject

class SocketConnectFunction(
    private val client: LiveChatRepository,
    private val chatId: String,
    private val startChatAt: Long,
    private val customPrice: ChatCustomPriceEntity?
) : (BaseResponse<AstrologerLiveChatLoginEntity>) -> Observable<AstrologerLiveChatEventEntity> {

    /** An event whose JSON argument becomes [type]. */
    private fun <T : AstrologerLiveChatEventEntity> parsed(emitter: PublishSubject<AstrologerLiveChatEventEntity>, type: Class<T>) =
        Emitter.Listener { args -> emitter.onNext(Gson().fromJson((args[0] as JSONObject).toString(), type)) }

    /** An event without data. */
    private fun plain(emitter: PublishSubject<AstrologerLiveChatEventEntity>, event: AstrologerLiveChatEventEntity) =
        Emitter.Listener { emitter.onNext(event) }

    override fun invoke(response: BaseResponse<AstrologerLiveChatLoginEntity>): Observable<AstrologerLiveChatEventEntity> {
        // Every listener below shares this one subject, so all server events merge into the single
        // returned stream.
        val emitter = PublishSubject.create<AstrologerLiveChatEventEntity>()
        val chatData = response.data

        // The namespace is the socket's path; the token authorizes the connection.
        val socketUri = chatData.host.trimEnd('/') + chatData.namespace + "?auth=" + chatData.token

        val socketOptions = IO.Options().apply {
            // Milliseconds, so the connection attempt may take up to 30 seconds.
            timeout = 30000L
            // WebSocket only, with no long-polling fallback.
            transports = arrayOf("websocket")
            reconnection = false
        }
        val socket = IO.socket(
            socketUri,
            socketOptions
        )
        // The socket is stored on the client first. Later registrations reach it through
        // client.chatDisposable, so each one is skipped if that property is null at that moment.
        client.chatDisposable = socket
        // Registered on the manager from socket.io() rather than on the namespace socket, as are
        // the "error" events below.
        socket.io()?.on("transport", SocketConnectionListener(client, 1))
        client.chatDisposable?.io()?.on("error", ChatEventListener(client, emitter, 0))
        // ChatCreateCallback handles the "authorized" event, receiving the chat id, start time and
        // custom price.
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
        client.chatDisposable?.on("answerForChatting", parsed(emitter, AstrologerLiveChatEventEntity.AnswerForChatting::class.java))
        client.chatDisposable?.on("typing", plain(emitter, AstrologerLiveChatEventEntity.Typing))
        // chatId is required, and getString throws a JSONException without it. The nested
        // "message" object is optional: {"chatId":"c1"} yields Message("c1", null). Gson turns any
        // numbers in that map into Double.
        client.chatDisposable?.on("message", Emitter.Listener { args ->
            val json = args[0] as JSONObject
            val message = json.optJSONObject("message")?.let { Gson().fromJson(it.toString(), Map::class.java) }
            @Suppress("UNCHECKED_CAST")
            emitter.onNext(AstrologerLiveChatEventEntity.Message(json.getString("chatId"), message as Map<String, Any?>?))
        })
        client.chatDisposable?.on("messageRead", ChatEventListener(client, emitter, 4))
        client.chatDisposable?.on("balanceExhausting", parsed(emitter, AstrologerLiveChatEventEntity.BalanceExhausting::class.java))
        client.chatDisposable?.on("autoTopUpMobile", ChatEventListener(client, emitter, 5))
        client.chatDisposable?.on("proposeEnableAutorefill", plain(emitter, AstrologerLiveChatEventEntity.ProposeEnableAutorefill))
        client.chatDisposable?.on("beforeAutorefillPayment", plain(emitter, AstrologerLiveChatEventEntity.BeforeAutorefillPayment))
        client.chatDisposable?.on(
            "autorefillPaymentExecuted",
            plain(emitter, AstrologerLiveChatEventEntity.AutorefillPaymentExecuted)
        )
        client.chatDisposable?.on("stopChatting", ChatEventListener(client, emitter, 1))
        client.chatDisposable?.on("cPing", SocketConnectionListener(client, 0))
        client.chatDisposable?.on("connect_error", ChatEventListener(client, emitter, 2))
        // The first argument becomes the reason text. For example, ["io server disconnect"] gives
        // Disconnect("io server disconnect"), and no arguments give Disconnect("disconnect").
        client.chatDisposable?.on("disconnect", Emitter.Listener { args ->
            emitter.onNext(AstrologerLiveChatEventEntity.Disconnect(args.firstOrNull()?.toString() ?: "disconnect"))
        })
        // Connect comes last, so every listener is in place before any event can arrive.
        client.chatDisposable?.connect()
        // Returned typed as an Observable, so callers can only subscribe and cannot push events
        // into the subject.
        return emitter
    }
}
