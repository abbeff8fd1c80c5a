package unnamed

import android.content.Context
import genesis.nebula.model.remoteconfig.UpsaleReportsConfig

/**
 * Uses fixed English texts. percentDiscount 45 is stored as given and is not derived from the two
 * product ids.
 */
val compatibilityReport = UpsaleReport(
    type = UpsaleReport.ReportType.Compatibility,
    icon = "https://media.app.example/general-files/prod/report/image/ic_sparklingheart.webp",
    text = "Compatibility Reading",
    freemiumDescription = "You get a FREE detailed compatibility reading and relationship advice from our astrologer",
    premiumTitle = "Personalized Compatibility Reading",
    premiumDescription = "Enhance your love life with our personalized compatibility report and relationship guide",
    productId = "compatibility_guide_19.99_iap",
    oldProductId = "compatibility_guide_34.99_iap",
    index = 45,
    analyticsName = null
)

/**
 * Same product id as compatibilityReport. Here the texts come from string resources, the old
 * product id differs, and showBadge is set to true.
 */
fun createCompatibilityReport(context: Context) = UpsaleReport(
    type = UpsaleReport.ReportType.Compatibility,
    icon = "https://media.app.example/general-files/prod/report/image/ic_compatibility_old.webp",
    text = context.getString(2131953079),
    freemiumDescription = context.getString(2131953065),
    premiumTitle = context.getString(2131953078),
    premiumDescription = "Enhance your love life with our personalized compatibility report and relationship guide",
    productId = "compatibility_guide_19.99_iap",
    oldProductId = "a_compatibility_49.99_iap",
    index = 45,
    analyticsName = null,
    showBadge = true
)

/**
 * valueOf throws IllegalArgumentException when the config type name has no ReportType constant of
 * the same name. showBadge is not passed.
 */
fun UpsaleReportsConfig.Report.fromConfig() = UpsaleReport(
    type = UpsaleReport.ReportType.valueOf(type.name),
    icon = icon,
    text = text,
    freemiumDescription = freemiumDescription,
    premiumTitle = premiumTitle,
    premiumDescription = premiumDescription,
    productId = productId,
    oldProductId = oldProductId,
    index = percentDiscount,
    analyticsName = iterableTag,
)

/** The report's analytics name, else its type's lowercase name (Compatibility gives "compatibility"). */
val UpsaleReport.analyticsNameOrDefault: String
    get() = analyticsName ?: type.name.lowercase()

/** The index after this one in the list, back to the first after the last. */
fun Int.wrap(list: List<*>): Int = (this + 1) % list.size
