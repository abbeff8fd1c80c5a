/*
 * Response holding the payments created, parsed by Moshi from the payments key.
 */
package genesis.nebula.data.entity.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreatePaymentsResponseEntity(
    @Json(name = "payments")
    val payments: List<PaymentItemEntity>
)
