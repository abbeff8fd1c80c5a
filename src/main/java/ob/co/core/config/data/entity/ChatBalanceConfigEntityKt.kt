/*
 * Converts balance config entities into domain models. The list mappers call map() on each
 * element, so output lists keep the input's order and size, and an empty input gives an empty
 * list.
 */
package ob.co.core.config.data.entity

import unnamed.BalanceCredit
import unnamed.ChatBalance
import unnamed.ChatBalancePricingOption
import unnamed.ChatPersonalPromotion
import unnamed.LiveopsBalance

fun ChatBalanceConfigEntity.map(): ChatBalance {
    return ChatBalance()
}

fun BalancePricingOptionConfigEntity.map(): ChatBalancePricingOption {
    return ChatBalancePricingOption(
        credits = credits.map { it.map() }
    )
}

fun LiveopsBalanceCreditConfigEntity.map(): LiveopsBalance {
    return LiveopsBalance(
        products = products.map { it.map() }
    )
}

fun ChatPersonalPromotionConfigEntity.map(): ChatPersonalPromotion {
    return ChatPersonalPromotion(
        products = products.map { it.map() }
    )
}


/**
 * Used for each personal promotion product above; each field is copied by name without change.
 */
fun BalanceCreditConfigEntity.map(): BalanceCredit {
    return BalanceCredit(
        title = title,
        background = background,
        badgeText = badgeText,
        offerName = offerName,
        bonusTitle = bonusTitle,
        isSelected = isSelected
    )
}
