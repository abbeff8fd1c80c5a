/*
 * Converts balance domain requests into request bodies, and the free-minutes bonus answer back
 * into the domain's form.
 */
@file:JvmName("BalanceRequestEntityKt")

package genesis.nebula.data.entity.balance

import unnamed.AstrologerRef
import unnamed.BonusResponse
import unnamed.PaymentTransaction

fun AstrologerRef.map() = FreeMinutesBonusRequestEntity(astrologerId = astrologerId, reference = reference)

fun PaymentTransaction.map() = AddTransactionRequestEntity(transactionId = transactionId, reference = reference)

/**
 * A missing balance stays null rather than failing the mapping.
 */
fun FreeMinutesBonusResponseEntity.map() = BonusResponse(
    earnedMoney = earnedMoney,
    isAlreadyUsed = isAlreadyUsed,
    balance = balance?.toDomain(),
)
