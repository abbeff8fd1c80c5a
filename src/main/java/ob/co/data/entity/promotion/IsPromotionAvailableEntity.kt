/*
 * Carries one promotion name, serialized under the JSON key promotion_name.
 */
package ob.co.data.entity.promotion

import com.google.gson.annotations.SerializedName

class IsPromotionAvailableEntity(
    @SerializedName("promotion_name")
    val promotionName: String
)
