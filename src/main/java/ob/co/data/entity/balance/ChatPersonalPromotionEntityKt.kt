/*
 * Maps personal promotion entities to domain types.
 */
@file:JvmName("ChatPersonalPromotionEntityKt")

package ob.co.data.entity.balance

import unnamed.ChatPersonalPromotion
import unnamed.PersonalPromotionType

/**
 * valueOf throws IllegalArgumentException when PersonalPromotionType has no constant with this
 * exact name.
 */
fun ChatPersonalPromotionEntity.Type.toDomain() = PersonalPromotionType.valueOf(name)

fun ChatPersonalPromotionEntity.toDomain() = ChatPersonalPromotion(
    type = type.toDomain(),
    value = value,
)
