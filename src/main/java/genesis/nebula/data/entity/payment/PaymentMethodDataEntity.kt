/*
 * Describes one saved payment method: id, type and last-use time are required, while the PayPal
 * email, card brand and card number are optional.
 */
package genesis.nebula.data.entity.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodDataEntity(
    @Json(name = "id") val id: String,
    @Json(name = "type") val type: PaymentMethodEntity,
    @Json(name = "last_used_at") val lastUsedAt: String,
    @Json(name = "paypal_payer_email") val paypalPayerEmail: String?,
    @Json(name = "card_brand") val cardBrand: String?,
    @Json(name = "card_number") val cardNumber: String?
)
