/*
 * Maps a pricing option entity and its nested header, discounts and screen type into
 * PremiumConfig, and defines a ready-made option named "default". Enum pairs convert by constant
 * name through valueOf, so the names must match on both sides or the call throws. FreeReportType
 * converts in both directions. Nullable nested parts map through safe calls and stay null, while
 * the two nullable flags get fixed fallbacks.
 */
@file:JvmName("PremiumConfigEntityKt")

package ob.co.core.config.data.entity

import unnamed.Discount
import unnamed.FreeReportType
import unnamed.Header
import unnamed.HeaderType
import unnamed.PremiumConfig
import unnamed.ScreenType

/**
 * Serves as the option name of the built-in option below.
 */
internal const val DEFAULT_MEDIA_SOURCE = "default"

/**
 * Shows the ArtWall screen with an Elevate header and three products. The weekly product is marked
 * best offer and the three-month product is preselected. It has no discounts and no alternative
 * page, and forceGlobalLegalAddress stays null.
 */
internal val defaultPricingOptionConfig = PremiumConfigEntity(
    optionName = DEFAULT_MEDIA_SOURCE,
    screenType = ScreenTypeEntity.ArtWall,
    header = HeaderConfigEntity(
        type = HeaderTypeEntity.Elevate,
    ),
    discount = null,
    products = listOf(
        "weekly_geo_3t_subscription",
        "monthly_geo_0t_subscription",
        "3m_geo_0t_subscription"
    ),
    bestOffer = "weekly_geo_3t_subscription",
    selectedProduct = "3m_geo_0t_subscription",
    isAppLaunchEnabled = true,
    alternativePage = null,
    isPaywallAvailable = true
)

/**
 * A null isPaywallAvailable becomes true and a null forceGlobalLegalAddress becomes false. The
 * default option above therefore maps to true and false.
 */
internal fun PremiumConfigEntity.map() = PremiumConfig(
    optionName = optionName,
    screenType = screenType.map(),
    header = header?.map(),
    discount = discount?.map { it.map() },
    products = products,
    bestOffer = bestOffer,
    selectedProduct = selectedProduct,
    isAppLaunchEnabled = isAppLaunchEnabled,
    alternativePage = alternativePage?.map(),
    isPaywallAvailable = isPaywallAvailable ?: true,
    forceGlobalLegalAddress = forceGlobalLegalAddress ?: false
)

/**
 * A null header type yields a Header whose type is null.
 */
internal fun HeaderConfigEntity.map(): Header {
    val headerType = type?.map()
    // read, but not passed on to the header model
    url
    return Header(
        type = headerType
    )
}

internal fun HeaderTypeEntity.map() = HeaderType.valueOf(name)

internal fun FreeReportTypeEntity.map() = FreeReportType.valueOf(name)

/**
 * Reverse of the conversion above, from the domain type back to the entity.
 */
internal fun FreeReportType.map() = FreeReportTypeEntity.valueOf(name)

/**
 * Copies the from and to bounds unchanged.
 */
internal fun DiscountConfigEntity.map() = Discount(
    from = from,
    to = to,
)

internal fun ScreenTypeEntity.map() = ScreenType.valueOf(name)
