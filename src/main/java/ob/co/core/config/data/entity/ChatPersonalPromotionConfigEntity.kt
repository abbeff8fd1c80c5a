/*
 * Lists a personal promotion's credit products, defaulting to an empty list when none are passed.
 */
package ob.co.core.config.data.entity

class ChatPersonalPromotionConfigEntity(
    val products: List<BalanceCreditConfigEntity> = arrayListOf()
)
