/*
 * Maps each chat balance payment method onto its aea counterpart; the when has no else, so a new
 * method must be added here.
 */
@file:JvmName("ChatPurchaseConfigKt")

package genesis.nebula.model.remoteconfig

import unnamed.aea

fun ChatBalancePaymentMethods.map() = when (this) {
    ChatBalancePaymentMethods.CreditCard -> aea.CreditCard
    ChatBalancePaymentMethods.GooglePay -> aea.GooglePay
    ChatBalancePaymentMethods.Paypal -> aea.PayPal
}
