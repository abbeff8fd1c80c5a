/*
 * Copies a domain DiscountMinutesConfig into its network entity field by field, with no
 * conversion.
 */
package genesis.nebula.data.entity.astrologer.chat.session.create

import unnamed.DiscountMinutesConfig

internal fun DiscountMinutesConfig.toEntity() = DiscountMinutesConfigEntity(
    minutes = minutes,
    pricePerMinute = pricePerMinute
)
