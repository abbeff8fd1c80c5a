/*
 * Remote config for an onboarding feature page, where the feature object and each of its texts may
 * be null; animation_url and analytic_event map to camel-case properties.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

class OnboardingFeaturePageConfig(
    val feature: Config?,
) : OnboardingPageConfig() {

    class Config(
        val title: String?,
        val subtitle: String?,
        val question: String?,
        @SerializedName(value = "animation_url")
        val animationUrl: String?,
        @SerializedName(value = "analytic_event")
        val analyticEvent: String?,
    )
}
