package genesis.nebula.data.entity.astrologer.chat

import unnamed.CreateChatSessionRequest

/**
 * A null chargeType falls back to RecurringAutorefill. HoldConfig and CustomConfig are always
 * built, even when their fields are null.
 */
fun CreateChatSessionRequest.toEntity() = CreateChatSessionRequestEntity(
    astrologerId = astrologerId,
    holdConfig = CreateChatSessionRequestEntity.HoldConfig(
        holdDuration = holdDuration,
        holdPrice = holdPrice,
    ),
    customPrice = customPrice?.map(),
    chargeType = chargeType?.toEntity() ?: ChatSessionChargeTypeEntity.RecurringAutorefill,
    discountMinutesConfig = discountMinutes?.toEntity(),
    customConfig = CreateChatSessionRequestEntity.CustomConfig(
        minutes = customMinutes,
        pricePerMinute = customPricePerMinute,
    ),
    source = source,
)
