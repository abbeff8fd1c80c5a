/*
 * Describes an onboarding page variant with optional premium benefits data: a header image URL and
 * an analytic event name, both nullable and read from snake_case keys.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName
import genesis.nebula.core.config.entity.OnboardingPageConfigEntity

class OnboardingBenefitsPremiumPageConfigEntity(
    val premium: BenefitsPremiumConfig?,
) : OnboardingPageConfigEntity() {

    class BenefitsPremiumConfig(
        @SerializedName("header_image_url")
        val headerImageUrl: String?,
        @SerializedName("analytic_event")
        val analyticEvent: String?,
    )
}
