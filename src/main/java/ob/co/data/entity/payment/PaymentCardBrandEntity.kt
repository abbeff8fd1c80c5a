/*
 * Card brands as Gson reads them from upper-case JSON strings; the constant names must match
 * PaymentCardBrand for the mappers.
 */
package ob.co.data.entity.payment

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
    Undefined
}
