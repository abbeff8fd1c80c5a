package unnamed

import genesis.nebula.model.remoteconfig.ChatPurchaseScreenType

/**
 * Payment maps with no preset screen; the exhaustive when fails compilation if a new enum value
 * appears.
 */
fun ChatPurchaseScreenType.mapToPurchaseScreen(): PurchaseSource {
    return when (this) {
        ChatPurchaseScreenType.InApp -> PurchaseSource.IapSource
        ChatPurchaseScreenType.Payment, ChatPurchaseScreenType.PayU -> PurchaseSource.PaymentSource(
            paymentMethod = null
        )
    }
}

/**
 * CreditCard maps to Card; the other two keep their names.
 */
fun PaymentMethod.mapToPaymentMethod(): PaymentMethod2 {
    return when (this) {
        PaymentMethod.PayPal -> PaymentMethod2.PayPal
        PaymentMethod.GooglePay -> PaymentMethod2.GooglePay
        PaymentMethod.CreditCard -> PaymentMethod2.Card
    }
}
