/*
 * Gson holder for a simple offer bonus screen. It has an enable flag and two lists of payment pack
 * configs, each naming an offer and optionally tagging it with a badge.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class SimpleOfferBonusScreenConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("first_pack_configs")
    val firstPackConfigs: List<SimplePaymentPackConfig>,
    @SerializedName("second_pack_configs")
    val secondPackConfigs: List<SimplePaymentPackConfig>,
) {
    enum class BadgeType {
        @SerializedName("popular")
        Popular,

        @SerializedName("best_value")
        Best
    }

    /**
     * The badge property is read from the JSON key badge_text, and its value must be one of
     * BadgeType's serialized names. It may be null.
     */
    class SimplePaymentPackConfig(
        @SerializedName("offer_name")
        val offerName: String,
        @SerializedName("badge_text")
        val badge: BadgeType?,
    )
}
