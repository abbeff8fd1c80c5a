/*
 * Promotion completion payload: a code plus optional extra data under the JSON key extra_data.
 */
package ob.co.data.entity.promotion

import com.google.gson.annotations.SerializedName

class CompletePromotionEntity(
    @SerializedName("code")
    val code: String,

    @SerializedName("extra_data")
    val extraData: CompletePromotionExtraEntity?
)
