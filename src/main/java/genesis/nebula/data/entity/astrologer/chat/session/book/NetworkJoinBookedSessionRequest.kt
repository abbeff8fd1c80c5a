/*
 * Request body that carries one Long under the key "client_timer_started_at_ms".
 */
package genesis.nebula.data.entity.astrologer.chat.session.book

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkJoinBookedSessionRequest(
    @Json(name = "client_timer_started_at_ms")
    val startedAt: Long,
)
