/*
 * Copies a discount minutes config field by field into its Gson entity.
 */
package genesis.nebula.data.entity.astrologer.chat

import unnamed.DiscountMinutesConfig

fun DiscountMinutesConfig.toEntity() = DiscountMinutesConfigEntity(
    minutes = minutes,
    pricePerMinute = pricePerMinute,
)
