/*
 * Pairs an optional balance with an already-used flag, defaulting to null and false.
 */
package genesis.nebula.data.entity.balance

class FreeMinutesBonusResultEntity(
    val balance: BalanceEntity? = null,
    val isAlreadyUsed: Boolean = false,
)
