/*
 * Gson model of one astrologer's bonus amount, with its id read from "astrologer_id".
 */
package ob.co.data.entity.balance

import com.google.gson.annotations.SerializedName

class AstrologersBonusBalanceEntity(
    @SerializedName("astrologer_id") val id: String,
    val amount: Float,
)
