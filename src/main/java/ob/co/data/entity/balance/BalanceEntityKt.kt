/*
 * Two-way mapping between balance entities and domain types. Each direction copies fields one to
 * one and maps every per-astrologer bonus entry through the matching single-entry function, so a
 * round trip keeps the list's order and size.
 */
@file:JvmName("BalanceEntityKt")

package ob.co.data.entity.balance

import unnamed.AstrologersBonusBalance
import unnamed.UserBalance

fun BalanceEntity.toDomain() = UserBalance(
    amount = amount,
    astrologersBalance = astrologersBalance.map { it.toDomain() },
    isFreeMinutesOfferEnabled = isFreeMinutesOfferEnabled,
)

fun UserBalance.toEntity() = BalanceEntity(
    amount = amount,
    astrologersBalance = astrologersBalance.map { it.toEntity() },
    isFreeMinutesOfferEnabled = isFreeMinutesOfferEnabled,
)

fun AstrologersBonusBalance.toEntity() = AstrologersBonusBalanceEntity(
    id = id,
    amount = amount,
)

fun AstrologersBonusBalanceEntity.toDomain() = AstrologersBonusBalance(
    id = id,
    amount = amount,
)
