/*
 * Gson-mapped holder for one promotion string under the JSON key promotion.
 */
package ob.co.data.entity.promotion

import com.google.gson.annotations.SerializedName

data class GeneratePromoCodeEntity(
    @SerializedName("promotion")
    val promotion: String
)
