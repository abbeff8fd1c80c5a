/*
 * Converts a CreateChatSessionRequest into a CreateChatSessionRequestEntity. Its flat fields are
 * grouped into the hold-duration config, the custom flags config, the discount entity and the
 * occupy request.
 */
package ob.co.data.entity.astrologer.chat.session.create

import kotlin.time.DurationUnit
import unnamed.CreateChatSessionRequest

fun CreateChatSessionRequest.toEntity(): CreateChatSessionRequestEntity {
    // A null chargeType falls back to RecurringAutorefill. A null discountMinutesConfig or
    // occupyDuration leaves that entity field null. A 90-second occupy duration is sent as 90.
    return CreateChatSessionRequestEntity(
        astrologerId = astrologerId,
        createSessionHoldConfig = CreateSessionHoldConfig(
            regularDuration = regularDuration, trialDuration = trialDuration
        ),
        customPrice = customPrice?.map(),
        chatSessionChargeType = chargeType?.toEntity() ?: ChatSessionChargeTypeEntity.RecurringAutorefill,
        discountMinutesConfig = discountMinutesConfig?.toEntity(),
        config = CreateSessionCustomConfig(
            isNewTimingEnabled = isNewTimingEnabled,
            isCopycatIndia = isCopycatIndia,
            extendedPushNotification = extendedPushNotification,
            promotions = promotions,
            isTrial = isTrial
        ),
        message = message,
        occupySpecialistDuration = occupyDuration?.let {
            // Occupy duration is sent in whole seconds
            NetworkOccupySessionRequest(it.toLong(DurationUnit.SECONDS))
        }
    )
}
