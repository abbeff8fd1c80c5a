/*
 * Holds the optional list of promotion strings under the JSON key promotions.
 */
package ob.co.shared.chat.data.source.session.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkSessionCustomConfig(
    @Json(name = "promotions") val promotions: List<String>?,
)
