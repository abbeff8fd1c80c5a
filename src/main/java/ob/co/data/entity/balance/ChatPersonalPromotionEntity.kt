/*
 * Gson model of a personal chat promotion: a value whose type, read from "value_type", is
 * "bonus_dollars" or "bonus_percent".
 */
package ob.co.data.entity.balance

import com.google.gson.annotations.SerializedName

class ChatPersonalPromotionEntity(
    val value: Float,

    @SerializedName("value_type")
    val type: Type,
) {

    enum class Type {
        @SerializedName("bonus_dollars") Dollars,
        @SerializedName("bonus_percent") Percent,
    }
}
