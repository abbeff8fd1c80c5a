/*
 * Pairs a sort name with a variation name, read from snake_case JSON keys.
 */
package ob.co.data.entity.astrologer

import com.google.gson.annotations.SerializedName

data class SmartSortingVariationEntity (
    @SerializedName("sort_name") val sortName: String,
    @SerializedName("variation_name") val variationName: String
)
