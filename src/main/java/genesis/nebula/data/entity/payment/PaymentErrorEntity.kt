/*
 * Payment error body as sent by the server. messages defaults to an empty list when the key is
 * absent.
 */
package genesis.nebula.data.entity.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PaymentErrorEntity(
    @Json(name = "code") val code: String?,
    @Json(name = "recommended_message_for_user") val userMessage: String?,
    @Json(name = "messages") val messages: List<String> = emptyList()
)
