/*
 * Binds one experiment variation, pairing a variation name with the sort name it applies.
 */
package genesis.nebula.core.config.entity.smartsortingconfig

import com.google.gson.annotations.SerializedName

data class SmartSortingVariationEntity(
    @SerializedName("sort_name") val sortName: String,
    @SerializedName("variation_name") val variationName: String
)
