/*
 * Moshi entity that wraps an optional list of benefit items under the key items.
 */
package genesis.nebula.data.entity.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentContextEntity(
    @field:Json(name = "items") val items: List<BenefitItemEntity>?
)
