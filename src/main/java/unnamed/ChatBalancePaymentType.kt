/*
 * Payment methods for chat balance, each with its own string key.
 */
package unnamed

enum class ChatBalancePaymentType(val key: String) {
    GooglePay("chat_balance_googlepay"),
    Card("chat_balance_card"),
    PayPal("chat_balance_paypal"),
    Recurrent("chat_balance_recurrent");
}
