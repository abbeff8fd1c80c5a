/*
 * Extra completion data holding an optional expert id, keyed expert_id.
 */
package ob.co.data.entity.promotion

import com.google.gson.annotations.SerializedName

data class CompletePromotionExtraEntity(
    @SerializedName("expert_id")
    val expertId: String?
)
