package genesis.nebula.data.entity.freetrial

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter requires promotions_amount and has no default value.
 */
@JsonClass(generateAdapter = true)
data class FreeTrialDetailsEntity(
    @Json(name = "promotions_amount")
    val promotionsAmount: Int
)
