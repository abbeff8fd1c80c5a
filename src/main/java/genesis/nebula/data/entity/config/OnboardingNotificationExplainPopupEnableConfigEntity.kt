/*
 * Gson-mapped popup config: a selected option string plus named options, each with an enabled flag
 * read from snake_case keys.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class OnboardingNotificationExplainPopupEnableConfigEntity(
    val option: String,
    val options: List<OptionEnable>,
) {
    class OptionEnable(
        @SerializedName("option_name")
        val optionName: String,
        @SerializedName("is_enable")
        val isEnable: Boolean,
    )
}
