package genesis.nebula.data.entity.balance

import com.google.gson.annotations.SerializedName

/**
 * A claimed free-minutes bonus: the money it earned, whether it was used before, and the balance
 * after the claim.
 */
class FreeMinutesBonusResponseEntity(
    @SerializedName("earned_money") val earnedMoney: Float,
    @SerializedName("is_already_used") val isAlreadyUsed: Boolean,
    @SerializedName("balance") val balance: BalanceEntity?,
)
