package genesis.nebula.data.entity.user

import unnamed.bq3

class CsPromoInitialBonusTakenEntity(
    @bq3("initial_bonus_taken") val initialBonusTaken: Boolean,
)
