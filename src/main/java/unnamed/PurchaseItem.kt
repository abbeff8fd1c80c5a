package unnamed

import java.io.Serializable

/**
 * Serializable purchasable item with id, payment type, texts, price info, image, optional discount
 * and duration in days.
 */
class PurchaseItem(
    val id: String,
    val type: PaymentMethodType,
    val subtitle: String?,
    val description: String?,
    val priceInfo: PurchaseCardBrand?,
    val imageUrl: String?,
    val discountPercent: Int?,
    val durationDays: Long
) : Serializable
