/*
 * Gson request body carrying a single promo code under the JSON key "code".
 */
package genesis.nebula.data.entity.promotion

import com.google.gson.annotations.SerializedName

data class ApplyPromoCodeEntity(
    @SerializedName("code") val code: String,
)
