/*
 * Gson model for the bonus offer screen config. It holds an enabled flag and two lists of pack
 * configs, each with an offer name and an optional badge, and the mapper turns it into the domain
 * SimpleOfferBonusScreen.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class SimpleOfferBonusScreenConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("first_pack_configs")
    val firstPackConfigs: List<SimplePaymentPackConfig>,
    @SerializedName("second_pack_configs")
    val secondPackConfigs: List<SimplePaymentPackConfig>,
) {
    class SimplePaymentPackConfig(
        @SerializedName("offer_name")
        val offerName: String,
        @SerializedName("badge_text")
        val badge: BadgeType?,
    )

    enum class BadgeType {
        /**
         * The JSON strings "popular" and "best_value" select these constants; a string Gson does
         * not recognise leaves badge null.
         */
        @SerializedName("popular")
        Popular,

        @SerializedName("best_value")
        Best
    }
}
