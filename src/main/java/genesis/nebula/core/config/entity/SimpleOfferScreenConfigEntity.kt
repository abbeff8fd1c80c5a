/*
 * Describes how Gson reads a simple offer screen config from JSON, binding each property to a
 * snake_case key through @SerializedName. Nested pack entries and two enums hold per-pack and
 * screen-wide options, and the map() extension below turns the whole tree into OfferScreenConfig.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class SimpleOfferScreenConfigEntity(
    @SerializedName("preselected_index")
    val preselectedIndex: Int,

    @SerializedName("pack_configs")
    val packConfigs: List<SimplePaymentPackConfig>,

    @SerializedName("should_display_extra_credits")
    val shouldDisplayExtraCredits: Boolean?,

    @SerializedName("should_display_best_value_badge")
    val shouldDisplayBestValueBadge: Boolean?,

    @SerializedName("extra_credits_calculation_type")
    val extraCreditsCalculationType: ExtraCreditsCalculationType?,

    @SerializedName("is_plus_sign_for_extra_credits_visible")
    val isPlusSignForExtraCreditsVisible: Boolean
) {
    /**
     * One entry of packConfigs; extraCredits and badge are nullable, so a pack may carry neither.
     */
    class SimplePaymentPackConfig(
        @SerializedName("offer_name")
        val offerName: String,

        @SerializedName("extra_credits")
        val extraCredits: Float?,

        @SerializedName("badge_text")
        val badge: BadgeType?
    )

    enum class BadgeType {
        /**
         * Gson matches these constants by their serialized names, so a JSON "best_value" yields
         * Best rather than a constant named best_value.
         */
        @SerializedName("popular")
        Popular,

        @SerializedName("best_value")
        Best
    }

    enum class ExtraCreditsCalculationType {
        @SerializedName("default")
        Default,

        @SerializedName("more_value")
        MoreValue
    }
}
