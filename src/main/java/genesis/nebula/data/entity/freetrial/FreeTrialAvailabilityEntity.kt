/*
 * Moshi-mapped response whose single "available" flag tells whether a free trial is offered.
 */
package genesis.nebula.data.entity.freetrial

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FreeTrialAvailabilityEntity(
    @Json(name = "available")
    val available: Boolean
)
