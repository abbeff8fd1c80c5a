/*
 * Personalized birth chart config: an option, enable and ads flags, and an unlock button title
 * from main_button_title that may be null.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class PersonalizedBirthChartConfigEntity(
    val option: String,
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("is_ads_enabled")
    val isAdsEnabled: Boolean,
    @SerializedName("main_button_title")
    val unlockButtonTitle: String?,
)
