/*
 * Holds the customer-support promo settings as Gson reads them from snake_case JSON keys, and
 * copies them field for field into the domain CsPromoConfig.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

import unnamed.CsPromoConfig

class CsPromoConfigEntity(
    @SerializedName("is_enabled") val isEnabled: Boolean,
    @SerializedName("initial_bonus") val initialBonus: String,
    @SerializedName("manager_start") val managerStart: Int,
    @SerializedName("manager_end") val managerEnd: Int,
)

fun CsPromoConfigEntity.map(): CsPromoConfig {
    return CsPromoConfig(
        isEnabled = isEnabled,
        initialBonus = initialBonus,
        managerStart = managerStart,
        managerEnd = managerEnd,
    )
}
