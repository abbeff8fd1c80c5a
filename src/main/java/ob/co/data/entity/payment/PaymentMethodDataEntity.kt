/*
 * Holds payment method data for Moshi code generation; id, type and lastUsedAt are required, and
 * the PayPal and card fields may be null.
 */
package ob.co.data.entity.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each Json annotation maps a Kotlin property to its snake_case JSON key.
 */
@JsonClass(generateAdapter = true)
data class PaymentMethodDataEntity(
    @field:Json(name = "id")
    val id: String,
    @field:Json(name = "type")
    val type: PaymentMethodEntity,
    @field:Json(name = "last_used_at")
    val lastUsedAt: String,
    @field:Json(name = "paypal_payer_email")
    val paypalPayerEmail: String?,
    @field:Json(name = "card_brand")
    val cardBrand: String?,
    @field:Json(name = "card_number")
    val cardNumber: String?,
)
