/*
 * Lists card brands that Gson reads from upper-case strings such as "MASTERCARD". Constant names
 * must match CardBrand's, because conversion goes by name.
 */
package genesis.nebula.data.entity.payment

import com.google.gson.annotations.SerializedName

enum class PaymentCardBrandEntity {
    @SerializedName("VISA")
    Visa,

    @SerializedName("MASTERCARD")
    MasterCard,

    @SerializedName("AMEX")
    Amex,

    @SerializedName("DISCOVER")
    Discover,

    @SerializedName("MAESTRO")
    Maestro,

    @SerializedName("UNDEFINED")
    Undefined,
}
