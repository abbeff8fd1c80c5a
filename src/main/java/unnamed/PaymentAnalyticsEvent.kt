package unnamed

/** The payment sheet's taps, as the chat purchase reports them. */
abstract class PaymentAnalyticsEvent : EventMetadata, Named {

    /** A buy button of a payment method: the amount, the method, and a saved card's brand. */
    class BuyTapEvent(
        purchaseActionPlace: Float,
        paymentMethod: String,
        tappedBUyButton: Boolean,
        cardBrand: String?,
    ) : PaymentAnalyticsEvent() {
        override val name = "BuyTap"
        override val metadata: Map<String, Any?> = mapOf(
            "amount" to purchaseActionPlace,
            "payment_method" to paymentMethod,
            "tapped_buy_button" to tappedBUyButton,
            "card_brand" to cardBrand,
        )
    }

    /** The method that pays for a live chat's balance. */
    class LiveChatPaymentMethodTapEvent(place: Float, paymentMethod: String) : PaymentAnalyticsEvent() {
        override val name = "LiveChatPaymentMethodTap"
        override val metadata: Map<String, Any?> = mapOf("amount" to place, "payment_method" to paymentMethod)
    }

    /** A live chat's balance bought from the payment sheet. */
    class LiveChatBuyTapEvent(amount: Float) : PaymentAnalyticsEvent() {
        override val name = "LiveChatBuyTap"
        override val metadata: Map<String, Any?> = mapOf("amount" to amount)
    }
}
