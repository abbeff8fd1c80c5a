/*
 * Gson-mapped holder for a single promo code under the JSON key code.
 */
package ob.co.data.entity.promotion

import com.google.gson.annotations.SerializedName

data class ApplyPromoCodeEntity(
    @SerializedName("code")
    val code: String
)
