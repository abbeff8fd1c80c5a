/*
 * Copies every field of the trial-switch config into PremiumTrialSwitchableData unchanged, keeping
 * nulls as they are.
 */
@file:JvmName("PremiumTrialSwitchableConfigEntityKt")

package ob.co.core.config.data.entity

import unnamed.PremiumTrialSwitchableData

fun PremiumTrialSwitchableConfigEntity.map(): PremiumTrialSwitchableData =
    PremiumTrialSwitchableData(
        optionName = optionName,
        isSwitchOn = isSwitchOn,
        selectedProduct = selectedProduct,
        bestOffer = bestOffer,
        products = products
    )
