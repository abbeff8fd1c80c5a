package unnamed

import genesis.nebula.data.entity.astrologer.chat.ChatMessagesRequestEntity
import genesis.nebula.data.entity.astrologer.chat.live.AstrologerLiveChatEventEntity
import genesis.nebula.data.entity.astrologer.chat.live.AstrologerLiveChatSessionEntity
import genesis.nebula.data.entity.astrologer.chat.message.AstrologerChatMessageEntity
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A chat with one astrologer on the chat service: the chat itself, its messages, what the user
 * writes, and the live session over the chat's socket. Results arrive on the main thread.
 */
class LiveChatInteractor(private val api: NebulaApi, private val liveChat: LiveChatRepository) {

    /** The id of the user's chat with the astrologer: [chatId] when known, else the chat made now. */
    fun openChat(astrologerId: String, chatId: String?): Single<String> =
        (if (chatId != null) Single.just(chatId) else api.createChat(mapOf("astrologer_id" to astrologerId)).map { it.data.id })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /** The chat's latest messages, oldest first. */
    fun loadMessages(chatId: String, astrologerName: String): Single<List<AstrologerChatMessageText>> =
        liveChat.loadMessages(ChatMessagesRequestEntity(chatId = chatId, filters = emptyList()))
            .map { page -> page.list.asReversed().map { it.toMessage(astrologerName) } }
            .observeOn(AndroidSchedulers.mainThread())

    /** Sends [text] in the chat, within the live session [sessionId] when one is open. */
    fun sendMessage(chatId: String, sessionId: String?, text: String, astrologerName: String): Single<AstrologerChatMessageText> {
        val body = HashMap<String, String>()
        sessionId?.let { body["session_id"] = it }
        body["text"] = text
        return api.sendChatMessage(chatId, body)
            .map { it.data.toMessage(astrologerName) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /** Opens the chat's live session: the socket's events, from its authorization on. */
    fun startSession(chatId: String): Observable<AstrologerLiveChatEventEntity> =
        liveChat.startLiveChat(chatId, System.currentTimeMillis(), null)
            .observeOn(AndroidSchedulers.mainThread())

    /** Opens an audio session in the chat: its call's identities and token come with it. */
    fun startAudioSession(chatId: String): Single<AstrologerLiveChatSessionEntity> =
        api.startLiveChatSession(chatId, mapOf("session_type" to "audio", "client_timer_started_at_ms" to System.currentTimeMillis()))
            .map { it.data }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun finishSession(sessionId: String): Single<Unit> =
        api.finishLiveChatSession(sessionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun disconnect() = liveChat.disconnect()

    /** A message that the socket pushed, as the chat shows it; null for one without text. */
    fun toMessage(message: Map<String, Any?>, astrologerName: String): AstrologerChatMessageText? {
        val text = message["text"] as? String ?: return null
        return AstrologerChatMessageText(
            id = (message["uuid"] ?: message["id"]).toString(),
            sender = senderStyle(message["sender"] as? String),
            createdAt = (message["created_at_ms"] as? Number)?.toLong() ?: System.currentTimeMillis(),
            isChecked = message["read_at_ms"] != null,
            isDraft = false,
            sessionType = null,
            astrologerName = astrologerName,
            text = text,
        )
    }

    private fun AstrologerChatMessageEntity.toMessage(astrologerName: String) = AstrologerChatMessageText(
        id = id,
        sender = senderStyle(sender),
        createdAt = createdAt,
        isChecked = readAt != null,
        isDraft = isDraft,
        sessionType = null,
        astrologerName = astrologerName,
        text = type.text,
    )

    private fun senderStyle(sender: String?) = when (sender) {
        "user" -> BubbleStyle.USER
        "support", "system" -> BubbleStyle.SUPPORT
        else -> BubbleStyle.ASTROLOGER
    }
}
