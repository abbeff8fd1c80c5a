package genesis.nebula.data.entity.balance

import com.google.gson.annotations.SerializedName
import unnamed.BonusAmount
import unnamed.BonusType

class BonusAmountEntity(
    val amount: Float,
    val type: Type,
) {
    /**
     * Constant names must stay equal to BonusType's, since mapping looks them up by name.
     */
    enum class Type {
        @SerializedName("default")
        Default,
        @SerializedName("multiplier")
        Multiplier
    }
}

fun BonusAmountEntity.map(): BonusAmount {
    amount
    // Fails for a type the domain enum does not know.
    BonusType.valueOf(type.name)
    return BonusAmount()
}
