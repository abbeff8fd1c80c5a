/*
 * Parses the simple payment screen config: the preselected index and a list of purchasable packs.
 * It then maps this to SimplePaymentScreenConfig, turning each pack into a SimplePaymentPack in
 * the same order.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName
import unnamed.q3d as SimplePaymentBadge
import unnamed.r3d as SimplePaymentPack
import unnamed.s3d as SimplePaymentScreenConfig
import com.google.gson.annotations.SerializedName

class SimplePaymentScreenConfigEntity(
    @SerializedName("preselected_index")
    val preselectedIndex: Int,
    @SerializedName("pack_configs")
    val packConfigs: List<SimplePaymentPackConfig>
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
        val badge: BadgeType?
    )

    /**
     * Gson maps badge_text "popular" to Popular and "best_value" to Best. Gson leaves badge null
     * for strings it does not know.
     */
    enum class BadgeType {
        @SerializedName("popular")
        Popular,

        @SerializedName("best_value")
        Best,
    }
}

fun SimplePaymentScreenConfigEntity.map() = SimplePaymentScreenConfig(
    preselectedIndex = preselectedIndex,
    packConfigs = packConfigs.map { config ->
        SimplePaymentPack(
            productId = config.productId,
            price = config.usdPrice,
            bonusId = config.bonusId,
            credits = config.credits,
            extra = config.extraCredits,
            badge = config.badge?.let { SimplePaymentBadge.valueOf(it.name) },
        )
    },
)
