/*
 * Payment methods, read from JSON by the SerializedName strings google_pay, credit_card and
 * paypal.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

enum class ChatBalancePaymentMethodsEntity {
    @SerializedName("google_pay")
    GooglePay,

    @SerializedName("credit_card")
    CreditCard,

    @SerializedName("paypal")
    Paypal,
}
