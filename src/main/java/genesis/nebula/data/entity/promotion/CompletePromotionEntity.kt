/*
 * Gson body for completing a promotion: the promotion code plus optional extra data, sent under
 * the key "extra_data".
 */
package genesis.nebula.data.entity.promotion

import com.google.gson.annotations.SerializedName

class CompletePromotionEntity(
    @SerializedName("code") val code: String,
    @SerializedName("extra_data") val extraData: CompletePromotionExtraEntity?
)
