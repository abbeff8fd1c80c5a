@file:JvmName("BonusTransactionEntityKt")

package ob.co.data.entity.balance

import unnamed.BonusTransaction

/**
 * newBalance comes from extended_balance, not from the original transaction's amount.
 */
fun AddTransactionResponseEntity.toDomain(): BonusTransaction {
    val newBalance = extendedBalance.amount
    val original = originalTransaction.toDomain()
    // The bonus transaction is mapped but not part of the result.
    bonusTransaction?.toDomain()
    return BonusTransaction(
        newBalance = newBalance,
        originalTransaction = original,
    )
}
