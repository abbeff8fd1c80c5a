/*
 * Maps balance entities to domain types and back. Each mapper copies fields one-to-one and
 * converts the nested astrologer list element by element, so the list keeps its order and size in
 * both directions.
 */
@file:JvmName("BalanceEntityKt")

package genesis.nebula.data.entity.balance

import unnamed.AstrologersBonusBalance
import unnamed.UserBalance

fun BalanceEntity.toDomain() = UserBalance(
    amount = amount,
    astrologersBalance = astrologersBalance.map { it.toDomain() },
    freeMinutesOfferEnabled = isFreeMinutesOfferEnabled
)

fun UserBalance.toEntity() = BalanceEntity(
    amount = amount,
    astrologersBalance = astrologersBalance.map { it.toEntity() },
    isFreeMinutesOfferEnabled = freeMinutesOfferEnabled
)

fun AstrologersBonusBalance.toEntity() = AstrologersBonusBalanceEntity(
    id = id,
    amount = amount
)

fun AstrologersBonusBalanceEntity.toDomain() = AstrologersBonusBalance(
    id = id,
    amount = amount
)
