/*
 * Holds the optional payment page URL from payment_page_url, which is null when the key is absent
 * or null.
 */
package ob.co.data.entity.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResignPaymentEntity(
    @Json(name = "payment_page_url")
    val paymentPageUrl: String?
)
