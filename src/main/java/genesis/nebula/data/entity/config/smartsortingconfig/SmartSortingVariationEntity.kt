/*
 * Gson model of one smart sorting variation, pairing a variation name with its sort name.
 */
package genesis.nebula.data.entity.config.smartsortingconfig

import com.google.gson.annotations.SerializedName

data class SmartSortingVariationEntity(
    @SerializedName("sort_name")
    val sortName: String,
    @SerializedName("variation_name")
    val variationName: String,
)
