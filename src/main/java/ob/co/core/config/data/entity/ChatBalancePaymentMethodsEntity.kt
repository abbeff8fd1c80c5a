/*
 * Lists the payment methods that config can name; Gson maps strings such as google_pay to these
 * constants.
 */
package ob.co.core.config.data.entity

import com.google.gson.annotations.SerializedName

enum class ChatBalancePaymentMethodsEntity {
    @SerializedName("google_pay")
    GooglePay,

    @SerializedName("credit_card")
    CreditCard,

    @SerializedName("paypal")
    Paypal;
}
