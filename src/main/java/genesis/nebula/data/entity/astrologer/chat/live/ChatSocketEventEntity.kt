/*
 * Defines the chat socket event types as one sealed hierarchy. The In branch holds payload classes
 * whose fields Gson reads from the JSON keys named in SerializedName. The sealed Out class holds
 * events built from a string key and an argument map. Because the hierarchy is sealed, any
 * exhaustive when over ChatSocketEventEntity that has no else branch must handle every subtype,
 * including new ones. Events with no payload are data objects or classes with no fields, and
 * nested enums and small id classes hold values that some events carry.
 */
package genesis.nebula.data.entity.astrologer.chat.live

import com.google.gson.annotations.SerializedName
import genesis.nebula.data.entity.astrologer.ExpertStatusEntity
import genesis.nebula.data.entity.astrologer.chat.message.ExpertChatMessageEntity
import genesis.nebula.data.entity.membership.LevelTypeEntity
import genesis.nebula.data.entity.payment.PaymentAutoRefillSettingsEntity

sealed interface ChatSocketEventEntity {

    /**
     * Each subtype of this branch is either a singleton marker or a class whose constructor
     * properties are the event's payload fields.
     */
    sealed interface In : ChatSocketEventEntity

    /**
     * A data object has a single instance and prints as its bare name, which suits events with no
     * payload.
     */
    data object Connect : In

    /**
     * Passes key and args straight to Out without declaring its own properties, so equality stays
     * by identity, unlike the data classes further down.
     */
    class ClientTyping(
        key: String,
        args: Map<String, Any?>,
    ) : Out(key, args)

    class ClientAcknowledge(
        key: String,
        args: Map<String, Any?>,
    ) : Out(key, args)

    /**
     * Both lists are nullable, so an Authorized event without acknowledgement settings is still
     * read, with these fields left null.
     */
    class Authorized(
        @SerializedName("ack_config_applied") val ackConfigApplied: AckConfigApplied?,
        @SerializedName("ack_config_warnings") val ackConfigWarnings: List<String>?,
    ) : In {
        /**
         * Groups names under three levels, critical, normal and low, and each list is null when
         * its key is absent.
         */
        class AckConfigApplied(
            val critical: List<String>?,
            val normal: List<String>?,
            val low: List<String>?,
        )
    }

    data object Typing : In

    /**
     * message is nullable, so consumers must handle a Message whose chat id is present but whose
     * body is missing.
     */
    class Message(
        val chatId: String,
        val message: ExpertChatMessageEntity?,
    ) : In

    /**
     * These fields carry no SerializedName, so under Gson's default naming their JSON keys must
     * match the Kotlin property names.
     */
    class MessageRead(
        val chatId: String,
        val unreadMessagesCount: Int,
        val lastReadMessageCreatedAt: Long,
    ) : In

    class Disconnect(val message: String) : In

    /**
     * A message about the balance running out
     * @param minutesLeft number of minutes left
     * @param amount remaining amount
     */
    class BalanceExhausting(
        val minutesLeft: Int,
        val amount: Float,
    ) : In

    /**
     * Gson's enum adapter reads an unrecognised string as null, and the nullable type field can
     * hold that. Only income and outcome are mapped.
     */
    class BalanceUpdated(val type: Type?) : In {
        enum class Type {
            @SerializedName("income") Income,
            @SerializedName("outcome") Outcome,
        }
    }

    data object SessionOnHoldStarted : In

    /**
     * Unlike SessionOnHoldStarted this is a data class, so two instances with the same reason
     * compare equal.
     */
    data class SessionOnHoldFinished(val reason: String?) : In

    /**
     * Accepted and Declined carry the same two ids under the same JSON keys, and only the class
     * tells the outcome apart.
     */
    class SessionFromChatQueueAccepted(
        @SerializedName("chat_id") val chatId: String,
        @SerializedName("session_id") val sessionId: String,
    ) : In

    class SessionFromChatQueueDeclined(
        @SerializedName("chat_id") val chatId: String,
        @SerializedName("session_id") val sessionId: String,
    ) : In

    class Error(val message: String) : In

    /**
     * Asks the user to increase the auto refill
     * @param count count for which to propose an increase
     * @param payment auto refill payment settings
     */
    class ProposeIncreaseAutoRefill(
        val count: Int,
        @SerializedName("tokenized_payment") val payment: PaymentAutoRefillSettingsEntity,
    ) : In

    /**
     * Asks the user to enable auto refill
     * @param payment auto refill payment settings
     */
    class ProposeEnableAutoRefill(
        @SerializedName("tokenized_payment") val payment: PaymentAutoRefillSettingsEntity?,
    ) : In

    /**
     * Propose to top up auto refill on mobile.
     * @param secondsLeft number of seconds left
     * @param payment auto refill payment settings
     */
    class AutoTopUpMobile(
        @SerializedName("seconds_left") val secondsLeft: Int,
        @SerializedName("tokenized_payment") val payment: PaymentAutoRefillSettingsEntity,
    ) : In

    /**
     * Problem with auto refill
     * @param orderId id for resign
     * @param resignForm resign form
     */
    class AutoRefillError(
        @SerializedName("resign_order_id") val orderId: String?,
        @SerializedName("resign_form") val resignForm: String?,
        val context: String?,
    ) : In

    /**
     * Transaction made, it contains the count of them
     */
    class AutoRefill(
        val count: Int,
        @SerializedName("amount_transactions") val amount: Float,
        @SerializedName("bonus_id") val bonusId: String?,
        @SerializedName("bonus_amount") val bonusAmount: Float?,
        @SerializedName("original_transaction_id") val transactionId: String?,
        @SerializedName("order_id") val orderId: String?,
    ) : In

    /**
     * A marker with no payload, like Connect and Typing.
     */
    data object AutorefillPaymentBlocked : In

    class MessageReactionUpdated(
        @SerializedName("message_id") val messageId: String,
        @SerializedName("chat_id") val chatId: String,
        val reactions: List<ExpertChatMessageEntity.ReactionEntity>?,
    ) : In

    /**
     * Both sender and reason are nullable enums, so a missing or unrecognised value reaches
     * consumers as null instead of stopping the parse.
     */
    class StopChatting(
        val sessionId: String,
        val sender: Sender?,
        val reason: Reason?,
    ) : In {
        enum class Reason {
            @SerializedName("not_enough_balance") NotEnoughBalance,
            @SerializedName("could_not_withdraw_balance") CouldNotWithdrawBalance,
            @SerializedName("stop_chatting") StopChatting,
            @SerializedName("disconnected") Disconnected,
        }

        enum class Sender {
            @SerializedName("user") User,
            @SerializedName("astrologer") Astrologer,
        }
    }

    class DiscountedSessionMinutesExpired(
        @SerializedName("chat_id") val chatId: String,
        @SerializedName("session_id") val sessionId: String,
        @SerializedName("minutes_left") val minutesLeft: Int?,
    ) : In

    /**
     * status is nullable for the same reason as the StopChatting enums, and reason is free text.
     */
    class StatusSession(
        val status: Status?,
        val reason: String?,
    ) : In {
        /**
         * Each JSON string maps to the constant beside it, which gives six mapped values.
         */
        enum class Status {
            @SerializedName("case") Case,

            @SerializedName("ready") Ready,

            @SerializedName("finished") Finished,

            @SerializedName("rejected") Rejected,

            @SerializedName("accepted") Accepted,

            @SerializedName("pending") Pending,
        }
    }

    /**
     * One event covers every specialist id in the list, and all of them share the single status
     * given.
     */
    class OnlineStatusChangedAggregated(
        val specialistIds: List<String>,
        val status: ExpertStatusEntity,
    ) : In

    class PromotionRevoke(
        @SerializedName("name") val name: String,
        @SerializedName("code") val code: String,
    ) : In

    class SubscriptionRenewed(
        @SerializedName("credits_amount") val creditsAmount: Float?,
    ) : In

    /**
     * file and chat are non-null while message is nullable. Each wraps a nested JSON object that
     * holds only an id.
     */
    class FileReported(
        @SerializedName("file") val file: FileReportedFileEntity,
        @SerializedName("message") val message: FileReportedMessageEntity?,
        @SerializedName("chat") val chat: FileReportedChatEntity,
    ) : In

    /**
     * Uses the same forwarding pattern as ClientTyping, with no properties of its own and so no
     * value equality.
     */
    class OnHoldSaleScreen(key: String, args: Map<String, Any?>) : Out(key, args)

    /**
     * Because it is a data class overriding key and args, its equals, hashCode, toString and copy
     * all use these two values.
     */
    data class PopupDuringAudio(
        override val key: String,
        override val args: Map<String, Any?>,
    ) : Out(key, args)

    data class PaymentSuccess(
        override val key: String,
        override val args: Map<String, Any?>,
    ) : Out(key, args)

    data class PaymentError(
        override val key: String,
        override val args: Map<String, Any?>,
    ) : Out(key, args)

    /**
     * key and args are open so that data-class subtypes can override them and join generated
     * equality, while plain subtypes only forward their constructor arguments.
     */
    sealed class Out(
        open val key: String,
        open val args: Map<String, Any?>,
    ) : ChatSocketEventEntity

    /**
     * These id holders are used only by FileReported, and FileReportedMessageEntity alone has a
     * nullable id.
     */
    class FileReportedFileEntity(
        @SerializedName("id") val id: String,
    )

    class FileReportedMessageEntity(
        @SerializedName("id") val id: String?,
    )

    class FileReportedChatEntity(
        @SerializedName("id") val id: String,
    )

    /**
     * These are regular classes with no fields, not data objects, so each instance is distinct and
     * compares by identity. Consumers can only match them on type.
     */
    class MpProgressUpdated : In

    class MpTaskCompleted : In

    class MpMinutesUpdated : In

    class MpChatBalanceUpdated : In

    class MpCashbackBalanceUpdated : In

    /**
     * All five fields are non-null values read from snake_case keys. Unlike the other Mp events,
     * this one carries a payload.
     */
    class MpLevelUp(
        @SerializedName("previous_level_cashback") val prevCashback: Float,
        @SerializedName("current_cashback") val currCashback: Float,
        @SerializedName("level_type") val levelType: LevelTypeEntity,
        @SerializedName("level_reward") val rewards: Float,
        @SerializedName("total_rewards_earned_usd") val totalRewards: Float,
    ) : In
}
