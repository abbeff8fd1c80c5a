/*
 * Onboarding loader notification popup config: an option string plus an enable flag read from
 * is_enabled.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class OnboardingLoaderNotificationPopupConfigEntity(
    val option: String,
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
)
