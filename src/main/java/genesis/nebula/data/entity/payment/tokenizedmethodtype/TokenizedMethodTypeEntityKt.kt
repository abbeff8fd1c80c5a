/*
 * Converts between the enums by constant name, and valueOf throws if a name exists in only one of
 * them.
 */
@file:JvmName("TokenizedMethodTypeEntityKt")

package genesis.nebula.data.entity.payment.tokenizedmethodtype

import unnamed.PaymentMethodType

fun TokenizedMethodTypeEntity.toDomain(): PaymentMethodType = PaymentMethodType.valueOf(this.name)

fun PaymentMethodType.toEntity(): TokenizedMethodTypeEntity = TokenizedMethodTypeEntity.valueOf(this.name)
