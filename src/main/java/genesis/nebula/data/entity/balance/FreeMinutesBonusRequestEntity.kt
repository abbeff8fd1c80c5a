package genesis.nebula.data.entity.balance

/**
 * Body of the free-minutes bonus claim.
 */
class FreeMinutesBonusRequestEntity
