/*
 * Wraps a session's config object, whose only key, custom_config, may be left null.
 */
package ob.co.shared.chat.data.source.session.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkSessionConfig(
    @Json(name = "custom_config") val customConfig: NetworkSessionCustomConfig?,
)
