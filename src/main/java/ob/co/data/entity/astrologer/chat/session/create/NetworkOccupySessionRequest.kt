/*
 * Wraps a Long occupy duration, sent under occupy_specialist_duration although the property is
 * named time.
 */
package ob.co.data.entity.astrologer.chat.session.create

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkOccupySessionRequest(
    @Json(name = "occupy_specialist_duration")
    val time: Long
)
