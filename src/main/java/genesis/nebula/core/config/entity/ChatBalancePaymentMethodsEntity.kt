/*
 * Payment methods in config; each constant is read from its snake_case JSON string, such as
 * google_pay.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

enum class ChatBalancePaymentMethodsEntity {
    @SerializedName("google_pay")
    GooglePay,

    @SerializedName("credit_card")
    CreditCard,

    @SerializedName("paypal")
    Paypal,
}
