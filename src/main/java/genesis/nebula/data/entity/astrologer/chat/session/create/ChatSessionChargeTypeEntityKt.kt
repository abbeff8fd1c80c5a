/*
 * Maps charge types one to one between the entity enum and the domain enum, in both directions.
 * Because each when is exhaustive, adding a constant to either enum stops compilation until it is
 * mapped here.
 */
@file:JvmName("ChatSessionChargeTypeEntityKt")

package genesis.nebula.data.entity.astrologer.chat.session.create

import unnamed.ChatSessionChargeType

fun ChatSessionChargeTypeEntity.toDomain(): ChatSessionChargeType =
    when (this) {
        ChatSessionChargeTypeEntity.RecurringAutorefill -> ChatSessionChargeType.RecurringAutorefill
        ChatSessionChargeTypeEntity.DiscountedMinutes -> ChatSessionChargeType.DiscountedMinutes
    }

fun ChatSessionChargeType.toEntity(): ChatSessionChargeTypeEntity =
    when (this) {
        ChatSessionChargeType.RecurringAutorefill -> ChatSessionChargeTypeEntity.RecurringAutorefill
        ChatSessionChargeType.DiscountedMinutes -> ChatSessionChargeTypeEntity.DiscountedMinutes
    }
