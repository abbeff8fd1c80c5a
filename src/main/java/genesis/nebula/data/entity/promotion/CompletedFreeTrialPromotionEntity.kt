/*
 * Gson form of a finished free-trial promotion, where the Kotlin property names differ from the
 * JSON keys "code" and "name".
 */
package genesis.nebula.data.entity.promotion

import com.google.gson.annotations.SerializedName

data class CompletedFreeTrialPromotionEntity(
    @SerializedName("code") val promotionCode: String,
    @SerializedName("name") val promotionName: String,
    @SerializedName("expert_id") val expertId: String
)
