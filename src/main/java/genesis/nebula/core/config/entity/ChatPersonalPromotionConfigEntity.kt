/*
 * Gson shape of a personal promotion product list.
 */
package genesis.nebula.core.config.entity

class ChatPersonalPromotionConfigEntity(
    val products: List<BalanceCreditConfigEntity>
) {
    /**
     * Gives an empty list when products is absent.
     */
    constructor() : this(
        products = mutableListOf(),
    )
}
