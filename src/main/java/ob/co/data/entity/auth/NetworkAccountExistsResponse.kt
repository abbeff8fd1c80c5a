/*
 * Reply body holding one required boolean read from the JSON key "exists".
 */
package ob.co.data.entity.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkAccountExistsResponse(
    @Json(name = "exists")
    val exists: Boolean,
)
