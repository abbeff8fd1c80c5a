/*
 * Gson model that pairs an astrologer_id with that astrologer's bonus amount.
 */
package genesis.nebula.data.entity.balance

import com.google.gson.annotations.SerializedName

class AstrologersBonusBalanceEntity(
    @SerializedName("astrologer_id")
    val id: String,

    val amount: Float
)
