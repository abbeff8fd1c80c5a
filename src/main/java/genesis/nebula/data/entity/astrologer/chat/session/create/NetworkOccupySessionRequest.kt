/*
 * Body for occupy_specialist_config holding one Long under occupy_specialist_duration, which
 * toEntity fills with seconds.
 */
package genesis.nebula.data.entity.astrologer.chat.session.create

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkOccupySessionRequest(
    @Json(name = "occupy_specialist_duration") val time: Long,
)
