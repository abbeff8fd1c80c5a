@file:JvmName("TokenizedMethodTypeEntityKt")

package genesis.nebula.data.entity.payment.tokenizedmethodtype

import unnamed.TokenizedMethodType

/**
 * valueOf throws IllegalArgumentException if either enum lacks the name.
 */
fun TokenizedMethodTypeEntity.toDomain(): TokenizedMethodType = TokenizedMethodType.valueOf(this.name)

fun TokenizedMethodType.toEntity(): TokenizedMethodTypeEntity = TokenizedMethodTypeEntity.valueOf(this.name)
