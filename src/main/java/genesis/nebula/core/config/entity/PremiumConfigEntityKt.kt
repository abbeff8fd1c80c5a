/*
 * Holds the built-in fallback pricing option and maps premium config entities to domain models.
 * PremiumConfigEntity.map walks the entity tree and hands the header, discounts, special offer,
 * screen type and alternative page to their own map functions. Enum pairs cross by constant name
 * with valueOf, which throws when the target enum has no constant of that name.
 */
@file:JvmName("PremiumConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.Discount
import unnamed.FreeReportType
import unnamed.Header
import unnamed.HeaderType
import unnamed.PremiumConfig
import unnamed.ScreenType
import unnamed.SpecialOffer
import unnamed.SpecialOfferType

const val DEFAULT_MEDIA_SOURCE = "default"
private const val DEFAULT_SPECIAL_OFFER_DISCOUNT = 41.6618f

/**
 * Built-in option named default, with an art-wall screen, an elevate header, no discount ranges
 * and three products. Its best offer and selected product are taken from that product list, and
 * its special offer covers a single product.
 */
val defaultPricingOptionConfig = PremiumConfigEntity(
    optionName = DEFAULT_MEDIA_SOURCE,
    screenType = ScreenTypeEntity.ArtWall,
    header = HeaderConfigEntity(
        type = HeaderTypeEntity.Elevate
    ),
    discount = null,
    products = listOf(
        "weekly_geo_3t_subscription",
        "monthly_geo_0t_subscription",
        "3m_geo_0t_subscription"
    ),
    bestOffer = "weekly_geo_3t_subscription",
    selectedProduct = "3m_geo_0t_subscription",
    specialOffer = SpecialOfferConfigEntity(
        type = SpecialOfferConfigEntity.Type.Default,
        products = listOf(
            "yearly_geo_3t_subscription"
        ),
        discount = DEFAULT_SPECIAL_OFFER_DISCOUNT
    ),
    isAppLaunchEnabled = true,
    alternativePage = null,
    isPaywallAvailable = true
)

/**
 * A null isPaywallAvailable becomes true, matching the default option. A null header, discount
 * list, special offer or alternative page stays null.
 */
fun PremiumConfigEntity.map(): PremiumConfig {
    return PremiumConfig(
        optionName = optionName,
        screenType = screenType.map(),
        header = header?.map(),
        discount = discount?.map(transform = DiscountConfigEntity::map),
        products = products,
        bestOffer = bestOffer,
        selectedProduct = selectedProduct,
        specialOffer = specialOffer?.map(),
        isAppLaunchEnabled = isAppLaunchEnabled,
        alternativePage = alternativePage?.map(),
        isPaywallAvailable = isPaywallAvailable ?: true,
    )
}

fun HeaderConfigEntity.map(): Header {
    return Header(
        type = type?.map()
    )
}

fun HeaderTypeEntity.map(): HeaderType = HeaderType.valueOf(name)
/**
 * Mapping runs both ways, so FreeReportType and FreeReportTypeEntity must keep the same constant
 * names.
 */
fun FreeReportType.map(): FreeReportTypeEntity = FreeReportTypeEntity.valueOf(name)
fun FreeReportTypeEntity.map(): FreeReportType = FreeReportType.valueOf(name)

fun DiscountConfigEntity.map(): Discount = Discount(
    from = from,
    to = to
)

fun SpecialOfferConfigEntity.map(): SpecialOffer {
    // The type is converted (and so checked) but not carried over.
    type?.let { SpecialOfferType.valueOf(it.name) }
    return SpecialOffer(
        products = products,
        discount = discount
    )
}

fun ScreenTypeEntity.map(): ScreenType = ScreenType.valueOf(name)
