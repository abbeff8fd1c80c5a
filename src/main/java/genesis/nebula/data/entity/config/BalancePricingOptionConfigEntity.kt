/*
 * Pricing option with its credit offers. Since every parameter has a default, Kotlin generates a
 * no-arg constructor, so a missing key keeps null or an empty list.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

internal class BalancePricingOptionConfigEntity(
    @SerializedName("pricing_option") val pricingOption: String? = null,
    val credits: List<BalanceCreditConfigEntity> = arrayListOf(),
)
