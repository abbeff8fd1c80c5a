/*
 * Response carrying an optional payment page URL, read from payment_page_url.
 */
package genesis.nebula.data.entity.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResignPaymentEntity(
    @Json(name = "payment_page_url")
    val paymentPageUrl: String?
)
