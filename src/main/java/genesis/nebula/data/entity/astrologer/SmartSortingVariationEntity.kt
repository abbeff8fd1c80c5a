/*
 * Pairs a variation name with its sort name, read from snake_case JSON keys.
 */
package genesis.nebula.data.entity.astrologer

import com.google.gson.annotations.SerializedName

data class SmartSortingVariationEntity(
    @SerializedName("sort_name")
    val sortName: String,
    @SerializedName("variation_name")
    val variationName: String
)
