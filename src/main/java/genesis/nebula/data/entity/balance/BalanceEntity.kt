/*
 * Gson model of a balance response: a total amount, a list of per-astrologer bonus entries, and a
 * flag read from has_issued_usbb_bonus.
 */
package genesis.nebula.data.entity.balance

import com.google.gson.annotations.SerializedName

class BalanceEntity(
    val amount: Float,

    @SerializedName("user_specialist_bonus_amounts")
    val astrologersBalance: List<AstrologersBonusBalanceEntity>,

    @SerializedName("has_issued_usbb_bonus")
    val isFreeMinutesOfferEnabled: Boolean
)
