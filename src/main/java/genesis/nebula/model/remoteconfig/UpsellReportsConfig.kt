/*
 * Settings for one upsell report option: an on/off flag, a timer in minutes, its products and the
 * parent screens it follows. Both lists default to empty.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

class UpsellReportsConfig(
    @SerializedName("option_name") val optionName: String,
    @SerializedName("is_enable") val isEnable: Boolean,
    @SerializedName("timer_in_minutes") val timerInMinutes: Int,
    val products: List<UpsellReportsProductConfig> = listOf(),
    @SerializedName("parent_screens") val parentScreens: List<ParentScreenType> = listOf(),
) {
    /**
     * Each of the three checks needs isEnable and its screen in parentScreens. With [Main,
     * Winback] and isEnable true, Main and Winback give true and Alternative gives false. An empty
     * list gives false for all three.
     */
    fun enableUpsellReportsAfterMainScreen(): Boolean =
        isEnable && parentScreens.contains(ParentScreenType.Main)

    fun enableUpsellReportsAfterAlternativeScreen(): Boolean =
        isEnable && parentScreens.contains(ParentScreenType.Alternative)

    fun enableUpsellReportsAfterWinbackScreen(): Boolean =
        isEnable && parentScreens.contains(ParentScreenType.Winback)
}
