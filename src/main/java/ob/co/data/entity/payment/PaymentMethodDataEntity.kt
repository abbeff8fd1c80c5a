package ob.co.data.entity.payment

import unnamed.JsonClass
import unnamed.JsonName

/**
 * id, type and lastUsedAt are required. lastUsedAt stays a raw string, and the PayPal and card
 * fields may be null.
 */
@JsonClass(generateAdapter = true)
data class PaymentMethodDataEntity(
    @field:JsonName(name = "id")
    val id: String,
    @field:JsonName(name = "type")
    val type: PaymentMethodEntity,
    @field:JsonName(name = "last_used_at")
    val lastUsedAt: String,
    @field:JsonName(name = "paypal_payer_email")
    val paypalPayerEmail: String?,
    @field:JsonName(name = "card_brand")
    val cardBrand: String?,
    @field:JsonName(name = "card_number")
    val cardNumber: String?,
)
