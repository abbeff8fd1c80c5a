package ob.co.core.config.data.entity

import com.google.gson.annotations.SerializedName

internal class ExpertSessionDiscountedMinutesConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("max_sessions_count")
    val maxSessionsCount: Int,
    @SerializedName("max_minutes_per_session")
    val maxMinutesPerSession: Int,
    @SerializedName("max_minutes_per_activation_session")
    val maxMinutesPerActivationSession: Int?,
    @SerializedName("total_max_minutes")
    val totalMaxMinutes: Int,
)
