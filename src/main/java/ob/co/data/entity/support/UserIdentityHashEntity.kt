/*
 * Holds one required identityHash string read from a JSON object.
 */
package ob.co.data.entity.support

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserIdentityHashEntity(
    @Json(name = "identityHash")
    val identityHash: String
)
