/*
 * Copies the bonus entity's subtitle and image URL into U90, in that order.
 */
@file:JvmName("ChatFreeCreditsBonusConfigEntityKt")

package genesis.nebula.data.entity.config

import unnamed.U90

fun ChatFreeCreditsBonusConfigEntity.map() = U90(
    subtitle,
    imageUrl,
)
