package genesis.nebula.data.entity.astrologer.chat.live

import com.google.gson.annotations.SerializedName
import genesis.nebula.model.httpexception.response.ResponseError

/**
 * What a live chat's socket reports (SocketConnectFunction): the session the socket's
 * authorization opened (or why it could not open), the chat's messages and reads, the balance
 * running out, the session's end and errors.
 */
sealed class AstrologerLiveChatEventEntity {

    /** The session opened for the chat, or the back end's error when it was refused. */
    class Authorized(val session: AstrologerLiveChatSessionEntity?, val error: ResponseError?) : AstrologerLiveChatEventEntity()

    /** A new message of the chat; message holds the message's JSON fields. */
    class Message(val chatId: String, val message: Map<String, Any?>?) : AstrologerLiveChatEventEntity()

    class MessageRead(
        val chatId: String,
        val unreadMessagesCount: Int,
        val lastReadMessageCreatedAt: Long,
    ) : AstrologerLiveChatEventEntity()

    /** The astrologer is typing. */
    object Typing : AstrologerLiveChatEventEntity()

    /** The astrologer answered the request to chat. */
    class AnswerForChatting(val accepted: Boolean?) : AstrologerLiveChatEventEntity()

    /** About a minute of the balance is left; amount is what it still holds. */
    class BalanceExhausting(val minutesLeft: Int, val amount: Float) : AstrologerLiveChatEventEntity()

    class AutoTopUpMobile(@SerializedName("seconds_left") val secondsLeft: Int) : AstrologerLiveChatEventEntity()

    class ProposeIncreaseAutoRefill(val count: Int) : AstrologerLiveChatEventEntity()

    object ProposeEnableAutorefill : AstrologerLiveChatEventEntity()

    object BeforeAutorefillPayment : AstrologerLiveChatEventEntity()

    object AutorefillPaymentExecuted : AstrologerLiveChatEventEntity()

    /** The session ended: who ended it and why (not_enough_balance, stop_chatting, ...). */
    class StopChatting(val sessionId: String, val sender: String?, val reason: String?) : AstrologerLiveChatEventEntity()

    /** The socket closed. */
    class Disconnect(val message: String) : AstrologerLiveChatEventEntity()

    class Error(val message: String) : AstrologerLiveChatEventEntity()
}
