/*
 * Gson-parsed description of a motivation onboarding page. The outer entity wraps an optional
 * Config that holds the display texts, the image and animation references, an analytics event name
 * and a Type that picks the motivation variant. Snake_case JSON keys are bound through
 * SerializedName, and a type string that no constant declares parses to a null Type.
 */
package ob.co.core.config.data.entity

import com.google.gson.annotations.SerializedName

internal class OnboardingMotivationPageConfigEntity(
    val motivation: Config?
) : OnboardingPageConfigEntity() {

    internal class Config(
        val key: String?,
        @SerializedName("is_single_child")
        val isSingleChild: Boolean,
        val title: String?,
        val subtitle: String?,
        val image: String?,
        @SerializedName("is_title_first")
        val isTitleFirst: Boolean,
        val animation: String?,
        @SerializedName("analytic_event")
        val analyticEvent: String?,
        val type: Type?
    ) {
        /**
         * Each constant is read from its snake_case string, so "almost_there" gives AlmostThere.
         */
        internal enum class Type {
            /*config*/
            @SerializedName("focus_support")
            FocusSupport,
            @SerializedName("focus_practices")
            FocusPractices,
            @SerializedName("review_challenges")
            ReviewChallenges,
            @SerializedName("review_themselves")
            ReviewThemselves,
            @SerializedName("review_relationship")
            ReviewRelationship,
            @SerializedName("almost_there")
            AlmostThere
        }
    }
}
