@file:JvmName("ChatSocketEventEntityKt")

package genesis.nebula.data.entity.astrologer.chat.live

import genesis.nebula.data.entity.astrologer.toDomain
import genesis.nebula.data.entity.astrologer.chat.live.ChatSocketEventEntity.*
import genesis.nebula.data.entity.astrologer.chat.live.ChatSocketEventEntity.Error
import genesis.nebula.data.entity.astrologer.chat.message.toDomain
import genesis.nebula.data.entity.membership.toDomain
import genesis.nebula.data.entity.payment.toDomain
import unnamed.AuthorizedEvent
import unnamed.AutoRefillErrorEvent
import unnamed.AutoRefillEvent
import unnamed.AutoTopUpMobileEvent
import unnamed.AutorefillPaymentBlockedEvent
import unnamed.BalanceExhaustingEvent
import unnamed.BalanceType
import unnamed.BalanceUpdatedEvent
import unnamed.ChatSessionStatus
import unnamed.ChatSocketEvent
import unnamed.ConnectEvent
import unnamed.DiscountedSessionMinutesExpiredEvent
import unnamed.DisconnectEvent
import unnamed.ErrorEvent
import unnamed.FileReportedEvent
import unnamed.MessageEvent
import unnamed.MessageReactionUpdatedEvent
import unnamed.MessageReadEvent
import unnamed.MpCashbackBalanceUpdatedEvent
import unnamed.MpChatBalanceUpdatedEvent
import unnamed.MpLevelUpEvent
import unnamed.MpMinutesUpdatedEvent
import unnamed.MpProgressUpdatedEvent
import unnamed.MpTaskCompletedEvent
import unnamed.OnHoldSaleScreenEvent
import unnamed.OnlineStatusChangedAggregatedEvent
import unnamed.OutgoingChatSocketEvent
import unnamed.OutgoingTypingEvent
import unnamed.PaymentErrorEvent
import unnamed.PaymentSuccessEvent
import unnamed.PopupDuringAudioEvent
import unnamed.ProposeEnableAutoRefillEvent
import unnamed.ProposeIncreaseAutoRefillEvent
import unnamed.PromotionRevokeEvent
import unnamed.SessionFromChatQueueAcceptedEvent
import unnamed.SessionFromChatQueueDeclinedEvent
import unnamed.SessionOnHoldFinishedEvent
import unnamed.SessionOnHoldStartedEvent
import unnamed.StatusSessionEvent
import unnamed.StopChattingEvent
import unnamed.StopChattingReason
import unnamed.StopChattingSender
import unnamed.SubscriptionRenewedEvent
import unnamed.TypingEvent

fun ChatSocketEventEntity.In.map(): ChatSocketEvent {
    return when (this) {
        // Connect is matched by equality rather than by a type check, unlike the branches below
        // it.
        Connect -> ConnectEvent
        is Authorized -> AuthorizedEvent
        is Typing -> TypingEvent
        is Message -> MessageEvent(
            chatId = chatId,
            message = message?.toDomain(),
        )

        is MessageRead -> MessageReadEvent(
            chatId = chatId,
            lastReadMessageCreatedAt = lastReadMessageCreatedAt,
        )

        is BalanceExhausting -> BalanceExhaustingEvent(
            minutesLeft = minutesLeft,
            amount = amount,
        )

        is AutoTopUpMobile -> AutoTopUpMobileEvent(
            secondsLeft = secondsLeft,
            payment = payment.toDomain(),
        )

        is ProposeEnableAutoRefill -> ProposeEnableAutoRefillEvent(
            payment = payment?.toDomain(),
        )

        is ProposeIncreaseAutoRefill -> ProposeIncreaseAutoRefillEvent(
            count = count,
            payment = payment.toDomain(),
        )

        is AutoRefill -> AutoRefillEvent(
            amount = amount,
            bonusAmount = bonusAmount,
            transactionId = transactionId,
            orderId = orderId,
        )

        is AutoRefillError -> AutoRefillErrorEvent(
            orderId = orderId,
            reason = resignForm,
            needStopSession = context == "start-chat",
        )

        is StopChatting -> StopChattingEvent(
            sessionId = sessionId,
            sender = sender?.map(),
            reason = reason?.map(),
        )

        is SessionOnHoldStarted -> SessionOnHoldStartedEvent

        is SessionOnHoldFinished -> SessionOnHoldFinishedEvent(reason = reason)

        is OnlineStatusChangedAggregated -> OnlineStatusChangedAggregatedEvent(
            specialistIds = specialistIds,
            status = status.toDomain(),
        )

        is AutorefillPaymentBlocked -> AutorefillPaymentBlockedEvent

        is SessionFromChatQueueAccepted -> SessionFromChatQueueAcceptedEvent(
            chatId = chatId,
            sessionId = sessionId,
        )

        is SessionFromChatQueueDeclined -> SessionFromChatQueueDeclinedEvent(
            chatId = chatId,
            sessionId = sessionId,
        )

        is Error -> ErrorEvent(message)
        is Disconnect -> DisconnectEvent(message)
        is StatusSession -> StatusSessionEvent(
            status = status?.map(),
            reason = reason,
        )

        is MessageReactionUpdated -> MessageReactionUpdatedEvent(
            messageId = messageId,
            chatId = chatId,
            reactions = reactions?.filterNotNull()?.mapNotNull { it.toDomain() }?.takeIf { it.isNotEmpty() },
        )

        is BalanceUpdated -> BalanceUpdatedEvent(
            type = type?.map(),
        )

        is MpLevelUp -> MpLevelUpEvent(
            prevCashback = prevCashback,
            currCashback = currCashback,
            levelType = levelType.toDomain(),
            rewards = rewards,
            totalRewards = totalRewards,
        )

        is MpTaskCompleted -> MpTaskCompletedEvent()
        is MpProgressUpdated -> MpProgressUpdatedEvent()
        is MpChatBalanceUpdated -> MpChatBalanceUpdatedEvent()
        is MpCashbackBalanceUpdated -> MpCashbackBalanceUpdatedEvent()
        is MpMinutesUpdated -> MpMinutesUpdatedEvent()
        is FileReported -> FileReportedEvent(
            fileId = file.id,
            messageId = message?.id,
            chatId = chat.id,
        )

        is PromotionRevoke -> PromotionRevokeEvent(
            name = name,
            code = code,
        )

        is SubscriptionRenewed -> SubscriptionRenewedEvent(
            creditsAmount = creditsAmount,
        )

        is DiscountedSessionMinutesExpired -> DiscountedSessionMinutesExpiredEvent(
            chatId = chatId,
            sessionId = sessionId,
            minutesLeft = minutesLeft,
        )

        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Converts by constant name. valueOf throws IllegalArgumentException if StopChattingSender has no
 * constant with the same name, so both enums must keep identical names.
 */
fun StopChatting.Sender.map(): StopChattingSender {
    return StopChattingSender.valueOf(name)
}

/**
 * Follows the same name-matching rule as Sender: a reason constant missing from StopChattingReason
 * makes valueOf throw.
 */
fun StopChatting.Reason.map(): StopChattingReason {
    return StopChattingReason.valueOf(name)
}

/**
 * Converts to BalanceType by name, and a constant name that does not match makes valueOf throw.
 */
fun BalanceUpdated.Type.map(): BalanceType {
    return BalanceType.valueOf(name)
}

/**
 * Each outgoing event becomes an entity holding an event name and a payload map keyed by field
 * name. Typing takes its name from CHAT_SOCKET_TYPING_EVENT_KEY and the others use inline
 * literals. The on-hold event sends sessionId and offerType, while the payment and popup events
 * send only sessionId.
 */
fun OutgoingChatSocketEvent.map(): ChatSocketEventEntity.Out = when (this) {
    is OutgoingTypingEvent -> ChatSocketEventEntity.ClientTyping(
        CHAT_SOCKET_TYPING_EVENT_KEY,
        mapOf("chatId" to chatId),
    )

    is OnHoldSaleScreenEvent -> ChatSocketEventEntity.OnHoldSaleScreen(
        "onHoldSaleScreen",
        mapOf(
            "sessionId" to sessionId,
            "offerType" to offerType,
        ),
    )

    is PaymentSuccessEvent -> ChatSocketEventEntity.PaymentSuccess(
        "paymentSuccess",
        mapOf("sessionId" to sessionId),
    )

    is PaymentErrorEvent -> ChatSocketEventEntity.PaymentError(
        "paymentError",
        mapOf("sessionId" to sessionId),
    )

    is PopupDuringAudioEvent -> ChatSocketEventEntity.PopupDuringAudio(
        "popupDuringAudio",
        mapOf("sessionId" to sessionId),
    )

    else -> throw NoWhenBranchMatchedException()
}

/**
 * Converts to ChatSessionStatus by name. The StatusSession branch calls it only when status is
 * non-null, and a name that does not match makes valueOf throw.
 */
fun ChatSocketEventEntity.StatusSession.Status.map(): ChatSessionStatus {
    return ChatSessionStatus.valueOf(name)
}

/**
 * Event name sent for outgoing typing events.
 */
const val CHAT_SOCKET_TYPING_EVENT_KEY = "typing"
