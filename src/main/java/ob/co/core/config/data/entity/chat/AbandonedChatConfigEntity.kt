package ob.co.core.config.data.entity.chat

import com.google.gson.annotations.SerializedName

internal data class AbandonedChatConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("occupy_duration_millis")
    val occupyDurationMillis: Long,
    @SerializedName("app_opening_delay_millis")
    val appOpeningDelayMillis: Long,
    @SerializedName("promotion_name")
    val promotionName: String,
)
