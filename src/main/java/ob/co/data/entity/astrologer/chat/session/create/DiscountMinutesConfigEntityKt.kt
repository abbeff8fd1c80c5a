/*
 * Copies the minutes and price per minute into the entity unchanged.
 */
package ob.co.data.entity.astrologer.chat.session.create

import unnamed.DiscountMinutesConfig

internal fun DiscountMinutesConfig.toEntity(): DiscountMinutesConfigEntity {
    return DiscountMinutesConfigEntity(minutes = minutes, pricePerMinute = pricePerMinute)
}
