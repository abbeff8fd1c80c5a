/*
 * Holds the single token string read from a token JSON object.
 */
package ob.co.data.entity.support

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IntercomAccessTokenEntity(
    @Json(name = "token")
    val token: String
)
