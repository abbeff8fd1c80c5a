/*
 * Completed free-trial promotion record; the JSON keys code and name fill promotionCode and
 * promotionName.
 */
package ob.co.data.entity.promotion

import com.google.gson.annotations.SerializedName

data class CompletedFreeTrialPromotionEntity(

    @SerializedName("code")
    val promotionCode: String,

    @SerializedName("name")
    val promotionName: String,

    @SerializedName("expert_id")
    val expertId: String

)
