/*
 * A smart-sorting experiment result read with Gson, with each snake_case JSON key bound to one
 * string field.
 */
package ob.co.data.entity.astrologer

import com.google.gson.annotations.SerializedName

data class AstrologersSortingResultEntity(
    @SerializedName("experiment_name")
    val experimentName: String,
    @SerializedName("experiment_target")
    val experimentTarget: String,
    @SerializedName("sort_name")
    val sortName: String,
    @SerializedName("variation_name")
    val variationName: String
)
