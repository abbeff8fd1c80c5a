@file:JvmName("BonusAmountEntityKt")

package ob.co.data.entity.balance

import unnamed.BonusAmount
import unnamed.BonusAmountType

/**
 * The lookup is by constant name, not by the serialized JSON string.
 */
fun BonusAmountEntity.map(): BonusAmount {
    // Fails for a type that has no domain counterpart.
    BonusAmountType.valueOf(type.name)
    return BonusAmount()
}
