/*
 * Binds the PayU method strings "upi", "card" and "netbanking" to constants; other strings parse
 * to null.
 */
package ob.co.core.config.data.entity

import com.google.gson.annotations.SerializedName

internal enum class PayUPaymentMethodEntity {
    @SerializedName("upi")
    Upi,

    @SerializedName("card")
    Card,

    @SerializedName("netbanking")
    NetBanking
}
