/*
 * Remote config pairing an option name with an is_enabled flag.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

class OnboardingLoaderNotificationPopupConfig(
    val option: String,
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
)
