/*
 * Remote-config settings for a personalized birth chart feature, read from JSON by Gson.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * unlockButtonTitle is read from the "main_button_title" key and is nullable, so it may be
 * missing.
 */
class PersonalizedBirthChart(
    val option: String,
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("is_ads_enabled")
    val isAdsEnabled: Boolean,
    @SerializedName("main_button_title")
    val unlockButtonTitle: String?,
)
