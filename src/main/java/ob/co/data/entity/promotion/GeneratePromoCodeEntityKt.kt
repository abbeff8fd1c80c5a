/*
 * Copies the domain promotion string into its entity unchanged.
 */
package ob.co.data.entity.promotion

import unnamed.GeneratePromoCode

fun GeneratePromoCode.toEntity(): GeneratePromoCodeEntity {
    return GeneratePromoCodeEntity(promotion)
}
