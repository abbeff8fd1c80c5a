/*
 * Maps the balance and promotion config entities into domain models. Each entity that holds a list
 * maps its credits or products through the shared BalanceCreditConfigEntity mapper.
 */
package genesis.nebula.data.entity.config

import unnamed.BalanceCredit
import unnamed.BalancePricingOption
import unnamed.ChatBalanceConfig
import unnamed.ChatPersonalPromotion
import unnamed.LiveopsBalanceCredit

/**
 * Maps each credit entry in order, so the domain list keeps the config's order and length.
 */
internal fun BalancePricingOptionConfigEntity.map(): BalancePricingOption {
    return BalancePricingOption(
        credits = this.credits.map { it.map() }
    )
}

fun LiveopsBalanceCreditConfigEntity.map(): LiveopsBalanceCredit {
    return LiveopsBalanceCredit(
        products = this.products.map { it.map() }
    )
}

fun ChatPersonalPromotionConfigEntity.map(): ChatPersonalPromotion {
    return ChatPersonalPromotion(
        products = this.products.map { it.map() }
    )
}

/**
 * Copies the fields as they are, except background, which becomes backColorHex.
 */
internal fun BalanceCreditConfigEntity.map(): BalanceCredit {
    return BalanceCredit(
        title = title,
        backColorHex = background,
        badgeText = badgeText,
        offerName = offerName,
        bonusTitle = bonusTitle,
        isSelected = isSelected,
    )
}

fun ChatBalanceConfigEntity.map(): ChatBalanceConfig {
    return ChatBalanceConfig(
        pricingOption = pricingOption,
        configs = configs.map { it.map() },
    )
}
