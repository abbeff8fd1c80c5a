package ob.co.data.entity.payment

import unnamed.JsonClass
import unnamed.JsonName

/**
 * count is a non-null Int, so the adapter rejects a missing or null count.
 */
@JsonClass(generateAdapter = true)
data class PaymentsCountEntity(
    @JsonName(name = "count")
    val count: Int
)
