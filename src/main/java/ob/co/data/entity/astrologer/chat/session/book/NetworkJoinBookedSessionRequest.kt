/*
 * Moshi request body that sends the client's timer start time in milliseconds as
 * client_timer_started_at_ms.
 */
package ob.co.data.entity.astrologer.chat.session.book

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkJoinBookedSessionRequest(@Json(name = "client_timer_started_at_ms") val startedAt: Long)
