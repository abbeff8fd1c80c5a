/*
 * Holds the balance credit products for a personal chat promotion, empty by default.
 */
package genesis.nebula.model.remoteconfig

class ChatPersonalPromotionConfig(
    val products: List<BalanceCreditConfig> = arrayListOf()
)
