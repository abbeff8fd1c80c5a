/*
 * Abandoned-chat promotion settings read by Gson from snake_case keys: an on flag, two millisecond
 * durations and a promotion name.
 */
package genesis.nebula.core.config.entity.chat

import com.google.gson.annotations.SerializedName

data class AbandonedChatConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("occupy_duration_millis")
    val occupyDurationMillis: Long,
    @SerializedName("app_opening_delay_millis")
    val appOpeningDelayMillis: Long,
    @SerializedName("promotion_name")
    val promotionName: String,
)
