/*
 * Gson model of the user's balance, holding per-astrologer bonus amounts and an offer flag.
 */
package ob.co.data.entity.balance

import com.google.gson.annotations.SerializedName

class BalanceEntity(
    val amount: Float,

    @SerializedName("user_specialist_bonus_amounts")
    val astrologersBalance: List<AstrologersBonusBalanceEntity>,

    @SerializedName("has_issued_usbb_bonus")
    val isFreeMinutesOfferEnabled: Boolean,
)
