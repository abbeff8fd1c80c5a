/*
 * Payment method kinds; each constant's @Json name is its JSON string form.
 */
package genesis.nebula.data.entity.payment

import com.squareup.moshi.Json

enum class PaymentMethodEntity {
    @Json(name = "card")
    Card,

    @Json(name = "google-pay")
    GooglePay,

    @Json(name = "paypal")
    PayPal,

    @Json(name = "upi")
    Upi
}
