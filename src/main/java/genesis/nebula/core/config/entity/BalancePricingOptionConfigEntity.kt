/*
 * Pairs a pricing option string with its credit entries; the defaults are null and an empty list.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class BalancePricingOptionConfigEntity(
    @SerializedName("pricing_option") val pricingOption: String? = null,
    val credits: List<BalanceCreditConfigEntity> = arrayListOf(),
)
