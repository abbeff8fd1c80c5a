/*
 * Wraps the domain object's code string in the entity, unchanged.
 */
package ob.co.data.entity.promotion

import unnamed.ApplyPromoCode

fun ApplyPromoCode.toEntity(): ApplyPromoCodeEntity {
    return ApplyPromoCodeEntity(code)
}
