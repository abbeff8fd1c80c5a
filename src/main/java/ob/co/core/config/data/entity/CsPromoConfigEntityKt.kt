/*
 * Copies the promo switch, initial bonus and manager start and end values into the domain config
 * unchanged.
 */
package ob.co.core.config.data.entity

import unnamed.CsPromoConfig

fun CsPromoConfigEntity.map(): CsPromoConfig {
    return CsPromoConfig(
        isEnabled = isEnabled,
        initialBonus = initialBonus,
        managerStart = managerStart,
        managerEnd = managerEnd,
    )
}
