package genesis.nebula.data.entity.payment

import unnamed.Json
import unnamed.JsonClass

/**
 * count is required; an absent or null count fails the read.
 */
@JsonClass(generateAdapter = true)
data class PaymentsCountEntity(
    @Json(name = "count") val count: Int
)
