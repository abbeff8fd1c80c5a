/*
 * Moshi request body for creating a chat session. It nests hold settings, custom duration and
 * limit settings, an optional custom price and an optional occupy config.
 */
package ob.co.data.entity.astrologer.chat.session.create

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * customPrice, sessionType and occupySessionConfig may be null. chargeType defaults to
 * RecurringAutorefill, so a caller that omits it sends recurring_autorefill.
 */
@JsonClass(generateAdapter = true)
class CreateChatSessionRequestEntity(
    @Json(name = "client_timer_started_at_ms") val startTimeMs: Long,
    @Json(name = "hold_config") val holdConfig: CreateSessionHoldConfig,
    @Json(name = "custom_price") val customPrice: ChatCustomPriceEntity?,
    @Json(name = "charge_type") val chargeType: ChatSessionChargeTypeEntity = ChatSessionChargeTypeEntity.RecurringAutorefill,
    @Json(name = "custom_config") val customConfig: CreateSessionCustomConfig,
    @Json(name = "session_type") val sessionType: String?,
    @Json(name = "occupy_specialist_config") val occupySessionConfig: NetworkOccupySessionRequest?
)
