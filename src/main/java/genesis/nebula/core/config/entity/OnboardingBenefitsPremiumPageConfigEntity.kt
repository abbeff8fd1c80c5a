/*
 * Onboarding page entity subtype whose optional premium block holds a header image URL and
 * analytic event, both nullable and read from snake_case JSON keys.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class OnboardingBenefitsPremiumPageConfigEntity(
    val premium: BenefitsPremiumConfig?,
) : OnboardingPageConfigEntity() {

    class BenefitsPremiumConfig(
        @SerializedName("header_image_url") val headerImageUrl: String?,
        @SerializedName("analytic_event") val analyticEvent: String?,
    )
}
