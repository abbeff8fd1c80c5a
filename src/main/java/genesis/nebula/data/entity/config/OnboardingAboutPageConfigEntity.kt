/*
 * Models an onboarding about page read from JSON. The optional block holds an image URL, an
 * analytics event name, a subtitle and a description, each nullable and defaulting to null when
 * absent.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName
import genesis.nebula.core.config.entity.OnboardingPageConfigEntity

class OnboardingAboutPageConfigEntity(
    val about: AboutConfig? = null,
) : OnboardingPageConfigEntity() {
    class AboutConfig(
        @SerializedName("image_url")
        val imageUrl: String? = null,
        @SerializedName("analytic_event")
        val analyticEvent: String? = null,
        @SerializedName("subtitle")
        val subTitle: String? = null,
        @SerializedName("description")
        val description: String? = null,
    )
}
