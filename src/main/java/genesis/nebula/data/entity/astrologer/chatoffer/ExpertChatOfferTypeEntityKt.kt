/*
 * Converts offer types between the entity and domain enums by constant name.
 */
@file:JvmName("ExpertChatOfferTypeEntityKt")

package genesis.nebula.data.entity.astrologer.chatoffer

import unnamed.ExpertChatOfferType

/**
 * valueOf throws IllegalArgumentException if the other enum has no constant with this name.
 */
fun ExpertChatOfferTypeEntity.toDomain(): ExpertChatOfferType = ExpertChatOfferType.valueOf(name)

fun ExpertChatOfferType.toEntity(): ExpertChatOfferTypeEntity = ExpertChatOfferTypeEntity.valueOf(name)
