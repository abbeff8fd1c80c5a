/*
 * Moshi request body for creating a session: the client timer start in ms, the hold, occupy and
 * custom configs, the charge type and the session type, each under a snake_case key.
 */
package ob.co.shared.chat.data.source.session.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * occupy and type are nullable, and Moshi leaves null values out by default, so a null field sends
 * no key at all.
 */
@JsonClass(generateAdapter = true)
data class NetworkCreateSessionRequest(
    @Json(name = "client_timer_started_at_ms")
    val startedAtMs: Long,

    @Json(name = "hold_config")
    val hold: NetworkHoldRequest,

    @Json(name = "occupy_specialist_config")
    val occupy: NetworkOccupySessionRequest?,

    @Json(name = "charge_type")
    val chargeType: String,

    @Json(name = "custom_config")
    val customConfig: NetworkCustomConfigRequest,

    @Json(name = "session_type")
    val type: String?
)
