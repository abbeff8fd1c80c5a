package genesis.nebula.data.entity.balance

/**
 * The balance after a free-minutes bonus was claimed.
 */
class FreeMinutesBonusResponseEntity(
    val balance: Float,
)
