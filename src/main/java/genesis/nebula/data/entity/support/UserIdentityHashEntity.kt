/*
 * Carries one required string, mapped to and from the JSON key "identityHash".
 */
package genesis.nebula.data.entity.support

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserIdentityHashEntity(
    @Json(name = "identityHash")
    val identityHash: String,
)
