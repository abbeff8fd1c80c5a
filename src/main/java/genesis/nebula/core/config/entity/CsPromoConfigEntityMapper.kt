/*
 * Copies all four CsPromo entity fields unchanged into the domain CsPromoConfig.
 */
@file:JvmName("CsPromoConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.CsPromoConfig

internal fun CsPromoConfigEntity.map(): CsPromoConfig = CsPromoConfig(
    isEnabled = isEnabled,
    initialBonus = initialBonus,
    managerStart = managerStart,
    managerEnd = managerEnd,
)
