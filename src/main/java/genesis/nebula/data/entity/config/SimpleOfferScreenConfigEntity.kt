/*
 * Gson model for the regular offer screen config. It holds the pack that starts selected, the list
 * of packs, and optional display flags and an extra-credit calculation mode, all passed through by
 * the mapper to SimpleOfferScreen.
 */
package genesis.nebula.data.entity.config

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
) {

    /**
     * Unlike the bonus screen's pack config, each pack here can carry an extra-credits amount,
     * which is null when the JSON omits it.
     */
    class SimplePaymentPackConfig(
        @SerializedName("offer_name")
        val offerName: String,
        @SerializedName("extra_credits")
        val extraCredits: Float?,
        @SerializedName("badge_text")
        val badge: BadgeType?,
    )

    enum class BadgeType {
        @SerializedName("popular")
        Popular,

        @SerializedName("best_value")
        Best
    }

    /**
     * The parent field is nullable, so an absent or unrecognised value reaches the domain as null
     * rather than as Default.
     */
    enum class ExtraCreditsCalculationType {
        @SerializedName("default")
        Default,

        @SerializedName("more_value")
        MoreValue
    }
}
