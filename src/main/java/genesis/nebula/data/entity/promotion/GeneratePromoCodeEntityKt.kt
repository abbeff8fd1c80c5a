/*
 * Maps a domain GeneratePromoCode to its request body, passing the promotion string through.
 */
@file:JvmName("GeneratePromoCodeEntityKt")

package genesis.nebula.data.entity.promotion

import unnamed.GeneratePromoCode

fun GeneratePromoCode.toEntity() = GeneratePromoCodeEntity(promotion = promotion)
