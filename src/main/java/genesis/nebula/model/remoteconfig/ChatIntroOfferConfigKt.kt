/*
 * Converts an intro offer config into a bj0 display model and picks which offer config applies to
 * a campaign.
 */
@file:JvmName("ChatIntroOfferConfigKt")

package genesis.nebula.model.remoteconfig

import genesis.nebula.model.billing.ProductData
import unnamed.aj0
import unnamed.bj0
import unnamed.ri0

fun ChatIntroOfferConfig.map(
    products: List<ProductData>,
    campaign: String?,
    offerExpirationSec: Int,
    buyingHandler: (ri0) -> Unit,
): bj0? {
    // Index 0 is used as the main product and index 1 as the bonus product; a list with fewer than
    // two entries makes the whole mapping return null.
    val product = products.getOrNull(0) ?: return null
    val bonusProduct = products.getOrNull(1) ?: return null
    return bj0(
        title,
        description,
        image,
        btnTitle,
        aj0(product, bonusProduct, price, credits, discount),
        campaign,
        offerExpirationSec,
        buyingHandler
    )
}

fun SegmentedConfig<String, ChatIntroOfferConfig>.offer(campaign: String?): ChatIntroOfferConfig {
    // A null campaign, a null segment map or a campaign with no entry all fall back to
    // defaultConfig.
    return campaign?.let { segmentedConfigs?.get(it) } ?: defaultConfig
}

/**
 * The result depends only on the enabled flag of whichever offer the campaign resolves to.
 */
fun SegmentedConfig<String, ChatIntroOfferConfig>.isAvailable(campaign: String?) = offer(campaign).isEnabled
