/*
 * Converts the result to Ho1, mapping the balance only when present and passing the flag
 * unchanged.
 */
@file:JvmName("FreeMinutesBonusResultEntityKt")

package genesis.nebula.data.entity.balance

import unnamed.Ho1

fun FreeMinutesBonusResultEntity.map() = Ho1(
    balance?.map(),
    isAlreadyUsed,
)
