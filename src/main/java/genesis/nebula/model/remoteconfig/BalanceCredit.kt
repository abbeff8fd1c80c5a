/*
 * Holds one credit offer read from JSON; Gson maps snake_case keys such as usd_price onto the
 * shorter property names.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * Only product and price are declared non-null; every other field is nullable.
 */
class BalanceCredit(
    val title: String?,
    @SerializedName("background_image_url")
    val background: String?,
    val badge: BadgeType?,
    @SerializedName("product_id")
    val product: String,
    val value: Float? = null,
    @SerializedName("usd_price")
    val price: Float,
    @SerializedName("bonus_id")
    val bonusId: String? = null
)
