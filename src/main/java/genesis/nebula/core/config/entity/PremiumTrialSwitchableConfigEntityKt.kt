/*
 * Copies the trial-switch config one to one into PremiumTrialSwitchable; nullable product fields
 * stay null when absent.
 */
@file:JvmName("PremiumTrialSwitchableConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.PremiumTrialSwitchable

fun PremiumTrialSwitchableConfigEntity.map(): PremiumTrialSwitchable = PremiumTrialSwitchable(
    optionName = optionName,
    isSwitchOn = isSwitchOn,
    selectedProduct = selectedProduct,
    bestOffer = bestOffer,
    products = products,
)
