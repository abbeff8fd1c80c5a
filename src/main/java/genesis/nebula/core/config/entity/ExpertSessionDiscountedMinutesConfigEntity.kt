/*
 * Limits on discounted expert-session minutes, read from snake_case JSON: a session count cap, a
 * per-session minute cap and a total minute cap.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class ExpertSessionDiscountedMinutesConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("max_sessions_count")
    val maxSessionsCount: Int,
    @SerializedName("max_minutes_per_session")
    val maxMinutesPerSession: Int,
    @SerializedName("total_max_minutes")
    val totalMaxMinutes: Int,
)
