/*
 * Holds one required, non-null string read from the payment_id key.
 */
package genesis.nebula.data.entity.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RecurringPaymentResponseEntity(
    @Json(name = "payment_id") val paymentId: String
)
