package ob.co.data.entity.astrologer.chat.session.create

import unnamed.egd
import unnamed.zfd

/**
 * The duration is a Long under occupy_specialist_duration, and the mapper fills it in seconds.
 */
@egd(generateAdapter = true)
internal data class NetworkOccupySessionRequest(
    @zfd(name = "occupy_specialist_duration")
    val time: Long
)
