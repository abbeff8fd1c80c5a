/*
 * Builds the availability entity from the domain promotion name, unchanged.
 */
package ob.co.data.entity.promotion

import unnamed.IsPromotionAvailable

fun IsPromotionAvailable.toEntity(): IsPromotionAvailableEntity {
    return IsPromotionAvailableEntity(
        promotionName = promotionName
    )
}
