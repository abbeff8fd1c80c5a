/*
 * Converts a domain CreateChatSessionRequest into its network entity. It builds the nested hold,
 * occupy and custom configs and maps the optional custom price through ChatCustomPrice.map.
 */
@file:JvmName("CreateChatSessionRequestEntityKt")

package ob.co.data.entity.astrologer.chat.session.create

import unnamed.CreateChatSessionRequest
import unnamed.Timeout
import unnamed.TimeoutUnit

fun CreateChatSessionRequest.toEntity(): CreateChatSessionRequestEntity {

    // The hold timeout in milliseconds and the enabled flag are forwarded unchanged.
    val networkHoldConfig = CreateSessionHoldConfig(
            messageHoldTimeoutMs = holdTimeoutMs,
            holdEnabled = holdEnabled
    )

    // Without an occupy timeout no occupy config is sent. Otherwise its value is read as seconds,
    // so a value of 30 becomes Timeout.of(30, SECONDS).
    val networkOccupySessionRequest = occupyTimeout?.let {
        NetworkOccupySessionRequest(
                occupyTimeout = Timeout.of(it.value, TimeoutUnit.SECONDS)
        )
    }

    // chargeType is not passed here, so every request built by this function uses
    // RecurringAutorefill. priceLimit goes out as startLimitAmount.
    return CreateChatSessionRequestEntity(
        startTimeMs = startTimeMs,
        holdConfig = networkHoldConfig,
        customPrice = customPrice?.map(),
        customConfig = CreateSessionCustomConfig(
                minDurationMs = minDurationMs,
                maxDurationMs = maxDurationMs,
                startLimitAmount = priceLimit,
                isTrial = isTrial
        ),
        sessionType = sessionType,
        occupySessionConfig = networkOccupySessionRequest
    )
}
