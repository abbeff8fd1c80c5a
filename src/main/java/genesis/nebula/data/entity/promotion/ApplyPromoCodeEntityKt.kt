/*
 * Maps a domain ApplyPromoCode to its Gson request body, copying the code unchanged.
 */
@file:JvmName("ApplyPromoCodeEntityKt")

package genesis.nebula.data.entity.promotion

import unnamed.ApplyPromoCode

fun ApplyPromoCode.toEntity() = ApplyPromoCodeEntity(code = this.code)
