/*
 * Maps premium screen config entities to their data models. Enum entities are converted by
 * constant name through valueOf, which throws IllegalArgumentException when the target enum has no
 * matching name. FreeReportType is mapped in both directions.
 */
@file:JvmMultifileClass
@file:JvmName("PremiumConfigEntityKt")

package ob.co.core.config.data.entity

import unnamed.DiscountConfigData
import unnamed.FreeReportType
import unnamed.HeaderConfigData
import unnamed.HeaderType
import unnamed.PremiumConfigData
import unnamed.ScreenType
import unnamed.SpecialOfferData
import unnamed.SpecialOfferType

/**
 * Nullable nested parts stay null when absent. A missing paywall flag counts as available (true),
 * and a missing legal address flag counts as false.
 */
fun PremiumConfigEntity.map(): PremiumConfigData = PremiumConfigData(
    optionName = optionName,
    screenType = screenType.map(),
    header = header?.map(),
    discount = discount?.map { it.map() },
    products = products,
    bestOffer = bestOffer,
    selectedProduct = selectedProduct,
    specialOffer = specialOffer?.map(),
    isAppLaunchEnabled = isAppLaunchEnabled,
    alternativePage = alternativePage?.map(),
    isPaywallAvailable = isPaywallAvailable ?: true,
    forceGlobalLegalAddress = forceGlobalLegalAddress ?: false
)

fun HeaderConfigEntity.map(): HeaderConfigData = HeaderConfigData(
    type = type?.map()
)

fun HeaderTypeEntity.map(): HeaderType = HeaderType.valueOf(name)

fun FreeReportTypeEntity.map(): FreeReportType = FreeReportType.valueOf(name)

fun FreeReportType.map(): FreeReportTypeEntity = FreeReportTypeEntity.valueOf(name)

/**
 * Passes from and to by position, so their order must match the DiscountConfigData constructor.
 */
fun DiscountConfigEntity.map(): DiscountConfigData = DiscountConfigData(from, to)

fun SpecialOfferConfigEntity.map(): SpecialOfferData {
    // The type is only checked to be a known offer type; it is not carried over
    type?.name?.let { SpecialOfferType.valueOf(it) }
    return SpecialOfferData(
        products = products,
        discount = discount
    )
}

fun ScreenTypeEntity.map(): ScreenType = ScreenType.valueOf(name)
