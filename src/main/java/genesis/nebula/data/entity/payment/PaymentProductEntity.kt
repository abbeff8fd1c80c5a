/*
 * Describes a purchasable product read from JSON; all seven fields are required, with price and
 * credits_amount as integers and the rest as strings.
 */
package genesis.nebula.data.entity.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentProductEntity(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "currency") val currency: String,
    @Json(name = "description") val description: String,
    @Json(name = "price") val price: Int,
    @Json(name = "product_type") val productType: String,
    @Json(name = "credits_amount") val creditsAmount: Int
)
