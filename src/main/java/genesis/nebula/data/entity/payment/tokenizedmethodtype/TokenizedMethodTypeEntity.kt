/*
 * Payment method kinds. Constant names must match PaymentMethodType for name-based conversion.
 */
package genesis.nebula.data.entity.payment.tokenizedmethodtype

import com.google.gson.annotations.SerializedName

enum class TokenizedMethodTypeEntity {
    @SerializedName("google-pay")
    GooglePay,

    @SerializedName("general-paypal")
    GeneralPayPal,

    @SerializedName("general-card")
    GeneralCard
}
