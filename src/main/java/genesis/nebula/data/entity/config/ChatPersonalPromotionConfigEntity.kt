/*
 * Personal promotion config holding credit product entries, empty by default.
 */
package genesis.nebula.data.entity.config

import java.util.ArrayList

class ChatPersonalPromotionConfigEntity(
    val products: List<BalanceCreditConfigEntity> = ArrayList()
)
