/*
 * Holds one required integer read from the count key.
 */
package genesis.nebula.data.entity.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentsCountEntity(
    @Json(name = "count") val count: Int
)
