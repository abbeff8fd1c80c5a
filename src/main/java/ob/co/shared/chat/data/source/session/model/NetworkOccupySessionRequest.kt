/*
 * Holds one Long, named seconds in Kotlin and occupy_specialist_duration in JSON.
 */
package ob.co.shared.chat.data.source.session.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkOccupySessionRequest(
    @Json(name = "occupy_specialist_duration")
    val seconds: Long,
)
