/*
 * Converts by constant name, not by key; valueOf throws on a missing name.
 */
@file:JvmName("PaymentErrorConfigEntityKt")

package ob.co.core.config.data.entity

import unnamed.PaymentError

internal fun PaymentErrorConfigEntity.map() =
    PaymentError.valueOf(name)
