package genesis.nebula.model.remoteconfig

import unnamed.rac

class SimplePaymentScreenConfig(
    @rac("preselected_index")
    val preselectedIndex: Int,
    @rac("pack_configs")
    val packConfigs: List<SimplePaymentPackConfig>,
) {
    /**
     * bonusId, extraCredits and badge are optional per pack; productId, usdPrice and credits are
     * not.
     */
    class SimplePaymentPackConfig(
        @rac("product_id")
        val productId: String,
        @rac("usd_price")
        val usdPrice: Float,
        @rac("bonus_id")
        val bonusId: String?,
        @rac("credits")
        val credits: Float,
        @rac("extra_credits")
        val extraCredits: Float?,
        @rac("badge_text")
        val badge: BadgeType?,
    )

    /**
     * Only two badge kinds exist; a pack without a badge keeps badge null.
     */
    enum class BadgeType {
        @rac("popular")
        Popular,

        @rac("best_value")
        Best
    }
}
