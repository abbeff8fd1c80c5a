/*
 * Payment methods, each paired with the string id it uses.
 */
package unnamed

enum class PaymentMethodType(val id: String)
{
  GooglePay("googlepay"),
  GeneralPayPal("paypal"),
  GeneralCard("card")
}
