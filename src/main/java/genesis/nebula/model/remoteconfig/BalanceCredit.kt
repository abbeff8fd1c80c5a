package genesis.nebula.model.remoteconfig

import unnamed.ol8

/**
 * Only product and price are non-null; value and bonusId default to null.
 */
class BalanceCredit(
    val title: String?,
    @ol8("background_image_url")
    val background: String?,
    val badge: BadgeType?,
    @ol8("product_id")
    val product: String,
    val value: Float? = null,
    @ol8("usd_price")
    val price: Float,
    @ol8("bonus_id")
    val bonusId: String? = null
)
