/*
 * Remote config for an onboarding motivation page whose nullable motivation object holds texts,
 * image and animation references, an analytic event name and an is_single_child flag.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

class OnboardingMotivationPageConfig(
    val motivation: Config?,
) : OnboardingPageConfig() {

    class Config(
        val key: String?,
        @SerializedName("is_single_child")
        val isSingleChild: Boolean,
        val title: String?,
        val subtitle: String?,
        val image: String?,
        val animation: String?,
        @SerializedName("analytic_event")
        val analyticEvent: String?,
    )
}
