/*
 * Remote config for a personalized birth chart option: enabled and ads flags, plus an optional
 * button title read from main_button_title.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

class PersonalizedBirthChartConfig(
    val option: String,
    @SerializedName(value = "is_enabled")
    val isEnabled: Boolean,
    @SerializedName(value = "is_ads_enabled")
    val isAdsEnabled: Boolean,
    @SerializedName(value = "main_button_title")
    val unlockButtonTitle: String?,
)
