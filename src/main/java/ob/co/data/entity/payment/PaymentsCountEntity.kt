/*
 * Holds a single required integer read from the JSON key count.
 */
package ob.co.data.entity.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentsCountEntity(
    @Json(name = "count")
    val count: Int
)
