/*
 * Maps chat promo code entities and their attributes to domain promo code types.
 */
@file:JvmName("ChatPromoCodeEntityKt")

package ob.co.data.entity.balance

import unnamed.PromoCode
import unnamed.PromoCodeAttributes

fun ChatPromoCodeEntity.Attributes.map() = PromoCodeAttributes()

fun ChatPromoCodeEntity.map(): PromoCode {
    attributes.map()
    return PromoCode()
}
