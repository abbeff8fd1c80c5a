/*
 * Describes a payment screen's credit packs as parsed from JSON: which pack is preselected and,
 * for each pack, its product id, USD price and credits, plus an optional bonus, extra credits and
 * badge.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

class SimplePaymentScreenConfig(
    @SerializedName("preselected_index")
    val preselectedIndex: Int,
    @SerializedName("pack_configs")
    val packConfigs: List<SimplePaymentPackConfig>,
) {
    class SimplePaymentPackConfig(
        @SerializedName("product_id")
        val productId: String,
        @SerializedName("usd_price")
        val usdPrice: Float,
        @SerializedName("bonus_id")
        val bonusId: String?,
        @SerializedName("credits")
        val credits: Float,
        @SerializedName("extra_credits")
        val extraCredits: Float?,
        @SerializedName("badge_text")
        val badge: BadgeType?,
    )

    /**
     * Gson reads the badge_text values popular and best_value into these constants, and any other
     * string leaves badge null.
     */
    enum class BadgeType {
        @SerializedName("popular")
        Popular,

        @SerializedName("best_value")
        Best
    }
}
