/*
 * Maps the domain CreateChatSessionRequest onto the network entity. Flat hold and custom fields
 * are regrouped into nested config objects, and optional parts are converted only when present.
 */
package genesis.nebula.data.entity.astrologer.chat.session.create

import kotlin.time.DurationUnit
import unnamed.CreateChatSessionRequest

internal fun CreateChatSessionRequest.toEntity(): CreateChatSessionRequestEntity {
    // A null chargeType becomes RecurringAutorefill here, so an entity built by this mapping
    // always carries an explicit charge type.
    return CreateChatSessionRequestEntity(
        startTimeMs = startTimeMs,
        holdConfig = CreateSessionHoldConfig(regularHoldDuration, trialHoldDuration),
        customPrice = customPrice?.map(),
        customConfig = CreateSessionCustomConfig(isNewTimingEnabled, promotions),
        sessionType = sessionType,
        discountMinutesConfig = discountMinutesConfig?.toEntity(),
        chargeType = chargeType?.toEntity() ?: ChatSessionChargeTypeEntity.RecurringAutorefill,
        occupySessionConfig = occupySessionConfig?.let {
            // Whole seconds, for example a 2-minute value becomes 120.
            NetworkOccupySessionRequest(time = it.toLong(DurationUnit.SECONDS))
        }
    )
}
