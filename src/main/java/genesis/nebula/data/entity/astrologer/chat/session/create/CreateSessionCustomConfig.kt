/*
 * Nested custom_config payload: a required new-timing flag plus an optional list of promotion
 * strings.
 */
package genesis.nebula.data.entity.astrologer.chat.session.create

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateSessionCustomConfig (
    @Json(name = "is_new_timing_enabled") val isNewTimingEnabled: Boolean,
    @Json(name = "promotions") val promotions: List<String>?
)
