/*
 * Extra completion data whose expert_id may be null, and Gson skips null fields by default.
 */
package genesis.nebula.data.entity.promotion

import com.google.gson.annotations.SerializedName

data class CompletePromotionExtraEntity(
    @SerializedName("expert_id") val expertId: String?
)
