/*
 * Turns an add-transaction response into a domain BonusTransaction whose balance is the extended
 * balance amount.
 */
@file:JvmName("BonusTransactionEntityKt")

package genesis.nebula.data.entity.balance

import unnamed.BonusTransaction

fun AddTransactionResponseEntity.toDomain(): BonusTransaction {
    val balance = extendedBalance.amount
    val original = originalTransaction.toDomain()
    // A missing bonus_transaction stays null here instead of causing a failure.
    val bonus = bonusTransaction?.toDomain()
    return BonusTransaction(
        balance = balance,
        originalTransaction = original,
        bonusTransaction = bonus
    )
}
