/*
 * Envelope whose single required JSON key data holds the typed payload.
 */
package genesis.nebula.data.source.remote.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BaseResponse<T>(
    @Json(name = "data")
    val data: T
)
