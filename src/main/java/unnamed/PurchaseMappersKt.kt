/*
 * Converts remote-config purchase screen types and payment methods into the purchase-flow types
 * used for the chat balance.
 */
package unnamed

import genesis.nebula.model.remoteconfig.ChatPurchaseScreenType

fun ChatPurchaseScreenType.mapToPurchaseScreen(): PurchaseSource {
    return when (this) {
        ChatPurchaseScreenType.InApp -> PurchaseSource.IapSource
        // Payment and PayU both become a PaymentSource with no payment method chosen.
        ChatPurchaseScreenType.Payment, ChatPurchaseScreenType.PayU -> PurchaseSource.PaymentSource(
            paymentMethod = null
        )
    }
}

/**
 * Each of the three payment methods maps one-to-one; CreditCard becomes Card.
 */
fun PaymentMethod.mapToPaymentMethod(): ChatBalancePaymentType {
    return when (this) {
        PaymentMethod.PayPal -> ChatBalancePaymentType.PayPal
        PaymentMethod.GooglePay -> ChatBalancePaymentType.GooglePay
        PaymentMethod.CreditCard -> ChatBalancePaymentType.Card
    }
}
