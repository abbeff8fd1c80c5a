/*
 * Converts the config entity into Y14, copying imageUrl and building one X14 per product field by
 * field, in list order; an empty product list stays empty.
 */
@file:JvmName("WebToAppDiscountBalanceCreditsConfigEntityKt")

package genesis.nebula.data.entity.config

import unnamed.X14
import unnamed.Y14

fun WebToAppDiscountBalanceCreditsConfigEntity.map() = Y14(
    products = products.map {
        X14(
            id = it.id,
            title = it.title,
            background = it.background,
            bonusTitle = it.bonusTitle,
            oldPrice = it.oldPrice,
            badgeText = it.badgeText,
            offerName = it.offerName,
            oldOfferName = it.oldOfferName
        )
    },
    imageUrl = imageUrl
)
