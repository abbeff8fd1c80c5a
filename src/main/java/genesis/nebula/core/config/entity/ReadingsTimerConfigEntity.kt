/*
 * Gson holder for the readings timer settings. It holds an on/off flag, a duration in seconds, an
 * optional timer type and an optional relink toast flag.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class ReadingsTimerConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    val type: Type?,
    @SerializedName("timer_seconds")
    val timerSeconds: Long,
    @SerializedName("is_relink_toast_enabled")
    val isRelinkToastEnabled: Boolean?,
) {
    /**
     * Constant names must match ReadingsTimerType, since mapping goes through valueOf(name).
     */
    enum class Type {
        @SerializedName("page")
        Page,

        @SerializedName("component")
        Component,
    }
}
