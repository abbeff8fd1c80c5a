/*
 * Screen types a purchase flow can open, parsed by their serialized JSON names.
 */
package ob.co.core.config.data.entity

import com.google.gson.annotations.SerializedName

enum class ChatPurchaseScreenTypeEntity {
    @SerializedName("in_app")
    InApp,

    @SerializedName("payment")
    Payment,

    @SerializedName("pay_u")
    PayU;

    /**
     * Repeats each SerializedName string, so both must change together.
     */
    val id get() = when (this) {
        InApp -> "in_app"
        Payment -> "payment"
        PayU -> "pay_u"
    }
}
