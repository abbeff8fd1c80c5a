/*
 * Moshi model for one benefit entry: a type string and an integer quantity, with generated adapter
 * support.
 */
package genesis.nebula.data.entity.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitItemEntity(
    @Json(name = "type")
    val type: String,
    @Json(name = "quantity")
    val quantity: Int
)
