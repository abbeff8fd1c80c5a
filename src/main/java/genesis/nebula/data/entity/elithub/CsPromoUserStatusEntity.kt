/*
 * Moshi model with one required Boolean, read from the JSON key enrolled.
 */
package genesis.nebula.data.entity.elithub

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CsPromoUserStatusEntity(
    @Json(name = "enrolled")
    val enrolled: Boolean,
)
