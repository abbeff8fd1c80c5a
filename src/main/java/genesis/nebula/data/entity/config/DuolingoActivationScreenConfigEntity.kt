/*
 * Gson-mapped config with an option name and a list of screens, each holding optional image and
 * analytics strings.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class DuolingoActivationScreenConfigEntity(
    @SerializedName("option_name") val optionName: String?,
    val screens: List<ScreenConfig>
) {
    class ScreenConfig(
        val image: String?,
        val analytic: String?
    )
}
