/*
 * Copies each field into GooglePayPaymentData unchanged, so a null subscription flag stays null.
 */
package genesis.nebula.infrastructure.googlepay.model

import unnamed.GooglePayPaymentData

fun genesis.nebula.infrastructure.googlepay.model.PaymentData.map(): GooglePayPaymentData {
    return GooglePayPaymentData(
        amount = amount,
        paymentData = paymentData,
        email = email,
        orderMeta = orderMeta,
        isSubscription = isSubscription
    )
}
