package genesis.nebula.data.entity.astrologer.chat.session.create

import unnamed.Json
import unnamed.JsonClass

/**
 * time is filled by toEntity from a value converted with DurationUnit.SECONDS.
 */
@JsonClass(generateAdapter = true)
data class NetworkOccupySessionRequest(
    @Json(name = "occupy_specialist_duration") val time: Long,
)
