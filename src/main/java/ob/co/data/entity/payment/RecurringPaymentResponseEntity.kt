/*
 * Carries the required payment_id string for a recurring payment; as a plain class, it compares by
 * identity, not by value.
 */
package ob.co.data.entity.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RecurringPaymentResponseEntity(
    @Json(name = "payment_id")
    val paymentId: String
)
