package genesis.nebula.data.entity.elithub

import unnamed.vqc
import unnamed.zqc

/**
 * Read and written by CsPromoUserStatusEntityJsonAdapter, which rejects a missing or null
 * enrolled.
 */
@zqc(generateAdapter = true)
class CsPromoUserStatusEntity(
    @vqc(name = "enrolled")
    val enrolled: Boolean,
)
