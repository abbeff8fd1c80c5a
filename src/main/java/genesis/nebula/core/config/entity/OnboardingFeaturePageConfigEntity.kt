/*
 * Describes a feature onboarding page as read with Gson; every field is nullable, so any key
 * missing from the JSON arrives as null, and @SerializedName maps the snake_case keys.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class OnboardingFeaturePageConfigEntity(
    val feature: Config?,
) : OnboardingPageConfigEntity() {

    class Config(
        val title: String?,
        val subtitle: String?,
        val question: String?,
        @SerializedName("animation_url")
        val animationUrl: String?,
        @SerializedName("analytic_event")
        val analyticEvent: String?,
        val type: Type?
    ) {

        /**
         * Gson matches the lowercase JSON strings named below, and an unrecognised string
         * deserializes to null rather than throwing.
         */
        enum class Type {
            @SerializedName("insights")
            Insights,

            @SerializedName("guidance")
            Guidance,

            @SerializedName("compatibility")
            Compatibility,
        }
    }
}
