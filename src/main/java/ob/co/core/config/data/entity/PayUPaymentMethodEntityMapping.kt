/*
 * Converts by constant name, so PayUPaymentMethod must declare Upi, Card and NetBanking.
 */
@file:JvmName("PayUPaymentMethodEntityKt")

package ob.co.core.config.data.entity

import unnamed.PayUPaymentMethod

internal fun PayUPaymentMethodEntity.map() =
    PayUPaymentMethod.valueOf(name)
