/*
 * Maps a chat session creation request to its data-layer entity, nesting the flat request fields
 * into hold and custom config objects.
 */
package genesis.nebula.data.entity.astrologer.chat

import unnamed.CreateChatSessionRequest

fun CreateChatSessionRequest.toEntity() = CreateChatSessionRequestEntity(
    startTimeMs = startTimeMs,
    holdConfig = CreateChatSessionRequestEntity.HoldConfig(
        regularDuration = regularHoldDuration,
        trialDuration = trialHoldDuration,
    ),
    customPrice = customPrice?.map(),
    chargeType = chargeType?.toEntity() ?: ChatSessionChargeTypeEntity.RecurringAutorefill,
    discountMinutesConfig = discountMinutes?.toEntity(),
    customConfig = CreateChatSessionRequestEntity.CustomConfig(
        isNewTimingEnabled = isNewTimingEnabled,
        promotions = promotions,
    ),
    sessionType = sessionType,
)
