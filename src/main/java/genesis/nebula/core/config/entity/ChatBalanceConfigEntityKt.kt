/*
 * Turns the Gson-parsed balance config entities into their models. Each map() builds its model and
 * calls map() on each nested item, so mapping one ChatBalanceConfigEntity walks down through each
 * pricing option to every credit. Lists keep their order and size, and an empty list maps to an
 * empty list.
 */
@file:JvmName("ChatBalanceConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.BalanceCreditModel
import unnamed.BalancePricingOptionModel
import unnamed.ChatBalanceModel
import unnamed.LiveopsBalanceCreditModel
import unnamed.PersonalPromotionModel

fun BalancePricingOptionConfigEntity.map() = BalancePricingOptionModel(
    credits = credits.map { it.map() }
)

fun LiveopsBalanceCreditConfigEntity.map() = LiveopsBalanceCreditModel(
    products = products.map { it.map() },
)

/**
 * Products are BalanceCreditConfigEntity items, so each one goes through the credit mapper below.
 */
fun ChatPersonalPromotionConfigEntity.map() = PersonalPromotionModel(
    products = products.map { it.map() },
)

/**
 * Copies the six fields one to one, adding no defaults.
 */
fun BalanceCreditConfigEntity.map() = BalanceCreditModel(
    title = title,
    background = background,
    badgeText = badgeText,
    offerName = offerName,
    bonusTitle = bonusTitle,
    isSelected = isSelected,
)

fun ChatBalanceConfigEntity.map(): ChatBalanceModel {
    // The pricing option and the configs are mapped into the model.
    return ChatBalanceModel(
        pricingOption = pricingOption,
        configs = configs.map { it.map() },
    )
}
