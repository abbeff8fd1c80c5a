/*
 * Carries one required string, mapped to and from the JSON key "token".
 */
package genesis.nebula.data.entity.support

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IntercomAccessTokenEntity(
    @Json(name = "token")
    val token: String,
)
