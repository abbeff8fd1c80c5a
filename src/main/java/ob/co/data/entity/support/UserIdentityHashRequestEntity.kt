/*
 * Request body carrying one inbox id, serialized by Moshi under the key inboxId.
 */
package ob.co.data.entity.support

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserIdentityHashRequestEntity(
    @field:Json(name = "inboxId") val inboxId: String
)
