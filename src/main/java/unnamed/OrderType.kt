package unnamed

/** What a payment-service order buys; its id is the prefix of the order's product id. */
enum class OrderType(val id: String) {
    ChatBalance("chat_balance"),
}
