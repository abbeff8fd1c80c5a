package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * The timer a premium screen shows (see ScreenContent, which holds one or none, and the product
 * rows that count it down): its length, the special offer's, and the product it runs for. The
 * config's own form (PremiumTimerEntity).
 */
class PremiumTimer(
    val seconds: Long,
    @SerializedName("special_offer_seconds")
    val specialOfferSeconds: Long,
    @SerializedName("product_id")
    val productId: String? = null,
)
