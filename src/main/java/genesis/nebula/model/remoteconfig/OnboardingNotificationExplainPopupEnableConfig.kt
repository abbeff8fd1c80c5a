package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * A remote-config value, parsed by Gson from its JSON key ("onboarding_notification_skip_popup_config"):
 * the options of the test and the option in force, each saying whether the onboarding explains the
 * notifications once more before they are skipped.
 */
class OnboardingNotificationExplainPopupEnableConfig(
    val option: String? = null,
    val options: List<OptionEnable>? = null,
) {
    class OptionEnable(
        @SerializedName("option_name")
        val optionName: String,
        @SerializedName("is_enable")
        val isEnable: Boolean,
    )

    /** Whether the option in force shows the pop-up; none is shown when the config names no option it holds. */
    fun isAvailable(): Boolean = options?.firstOrNull { it.optionName == option }?.isEnable == true
}
