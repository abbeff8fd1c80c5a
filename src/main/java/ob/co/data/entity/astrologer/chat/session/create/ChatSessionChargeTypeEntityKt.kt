/*
 * Maps entity and domain charge types one constant to one. Both when expressions are exhaustive,
 * so a constant added to either enum stops compilation until the matching mapping lists it.
 */
package ob.co.data.entity.astrologer.chat.session.create

import unnamed.ChatSessionChargeType

fun ChatSessionChargeTypeEntity.toDomain(): ChatSessionChargeType {
    return when(this) {
        ChatSessionChargeTypeEntity.RecurringAutorefill -> ChatSessionChargeType.RecurringAutorefill
        ChatSessionChargeTypeEntity.DiscountedMinutes -> ChatSessionChargeType.DiscountedMinutes
    }
}

fun ChatSessionChargeType.toEntity(): ChatSessionChargeTypeEntity {
    return when(this) {
        ChatSessionChargeType.RecurringAutorefill -> ChatSessionChargeTypeEntity.RecurringAutorefill
        ChatSessionChargeType.DiscountedMinutes -> ChatSessionChargeTypeEntity.DiscountedMinutes
    }
}
