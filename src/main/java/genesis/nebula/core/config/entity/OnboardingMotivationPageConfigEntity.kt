/*
 * Describes a motivation onboarding page read by Gson. The page holds one optional Config, whose
 * fields set the text, image or animation, whether the title comes first, an analytics event name
 * and a Type variant.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class OnboardingMotivationPageConfigEntity(
    val motivation: Config?,
) : OnboardingPageConfigEntity() {

    /**
     * Gson fills these fields by reflection. When the JSON omits isSingleChild or isTitleFirst,
     * they stay false.
     */
    class Config(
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
        val type: Type?,
    ) {
        /**
         * Gson maps each JSON string to the constant with the matching SerializedName. An
         * unrecognised string leaves the nullable type field null instead of failing.
         */
        enum class Type {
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
            AlmostThere,
        }
    }
}
