/*
 * Names a pricing option and lists the per-source pricing configs under it.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

class PricingOptionConfig(
    @SerializedName("pricing_option") val pricingOption: String,
    val sources: List<MediaSourcePricingConfig>,
)
