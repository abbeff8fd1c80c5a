package ob.co.data.entity.userpocket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Entity representing a User Pocket request.
 */
@JsonClass(generateAdapter = true)
data class UserPocketRequestEntity(
    @Json(name = "data")
    val data: Map<String, Any?>,
    @Json(name = "version")
    val version: Int
)
