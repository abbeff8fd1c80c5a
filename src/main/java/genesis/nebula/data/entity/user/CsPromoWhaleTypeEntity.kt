package genesis.nebula.data.entity.user

import unnamed.bq3

class CsPromoWhaleTypeEntity(
    @bq3("is_new_whale") val isNewWhale: Boolean,
)
