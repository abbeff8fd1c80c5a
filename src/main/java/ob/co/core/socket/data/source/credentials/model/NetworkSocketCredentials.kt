/*
 * Holds three required, non-null strings for a socket connection, each read from the JSON key of
 * the same name.
 */
package ob.co.core.socket.data.source.credentials.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkSocketCredentials(
    @Json(name = "host") val host: String,
    @Json(name = "namespace") val namespace: String,
    @Json(name = "token") val token: String
)
