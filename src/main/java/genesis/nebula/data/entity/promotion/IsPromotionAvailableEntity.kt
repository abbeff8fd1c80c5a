/*
 * Gson body asking whether the named promotion is available, sent under the key "promotion_name".
 */
package genesis.nebula.data.entity.promotion

import com.google.gson.annotations.SerializedName

class IsPromotionAvailableEntity(
    @SerializedName("promotion_name") val promotionName: String
)
