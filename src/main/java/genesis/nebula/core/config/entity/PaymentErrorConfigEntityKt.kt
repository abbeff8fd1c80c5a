/*
 * Maps by constant name with valueOf, which throws when PaymentError lacks that name.
 */
@file:JvmName("PaymentErrorConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.PaymentError

fun PaymentErrorConfigEntity.map(): PaymentError {
    return PaymentError.valueOf(name)
}
