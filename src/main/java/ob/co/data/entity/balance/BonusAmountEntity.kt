/*
 * Gson model of a bonus amount tagged with a type read from "default" or "multiplier".
 */
package ob.co.data.entity.balance

import com.google.gson.annotations.SerializedName

class BonusAmountEntity(
    val amount: Float,
    val type: Type,
) {

    enum class Type {
        @SerializedName("default") Default,
        @SerializedName("multiplier") Multiplier,
    }
}
