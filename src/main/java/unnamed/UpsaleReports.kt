package unnamed

import android.content.Context
import genesis.nebula.model.remoteconfig.UpsaleReportsConfig

/**
 * Uses fixed English texts. percentDiscount 45 is stored as given and is not derived from the two
 * product ids.
 */
val compatibilityReport = UpsaleReport(
    reportType = UpsaleReport.ReportType.Compatibility,
    iconUrl = "https://media.app.example/general-files/prod/report/image/ic_sparklingheart.webp",
    text = "Compatibility Reading",
    freemiumDescription = "You get a FREE detailed compatibility reading and relationship advice from our astrologer",
    premiumTitle = "Personalized Compatibility Reading",
    premiumDescription = "Enhance your love life with our personalized compatibility report and relationship guide",
    productId = "compatibility_guide_19.99_iap",
    oldProductId = "compatibility_guide_34.99_iap",
    percentDiscount = 45,
    iterableTag = null
)

/**
 * Same product id as compatibilityReport. Here the texts come from string resources, the old
 * product id differs, and isUpsale is set to true.
 */
fun createCompatibilityReport(context: Context) = UpsaleReport(
    reportType = UpsaleReport.ReportType.Compatibility,
    iconUrl = "https://media.app.example/general-files/prod/report/image/ic_compatibility_old.webp",
    text = context.getString(2131953079),
    freemiumDescription = context.getString(2131953065),
    premiumTitle = context.getString(2131953078),
    premiumDescription = "Enhance your love life with our personalized compatibility report and relationship guide",
    productId = "compatibility_guide_19.99_iap",
    oldProductId = "a_compatibility_49.99_iap",
    percentDiscount = 45,
    iterableTag = null,
    isUpsale = true
)

/**
 * valueOf throws IllegalArgumentException when the config type name has no ReportType constant of
 * the same name. isUpsale is not passed.
 */
fun UpsaleReportsConfig.Report.fromConfig() = UpsaleReport(
    reportType = UpsaleReport.ReportType.valueOf(type.name),
    iconUrl = icon,
    text = text,
    freemiumDescription = freemiumDescription,
    premiumTitle = premiumTitle,
    premiumDescription = premiumDescription,
    productId = productId,
    oldProductId = oldProductId,
    percentDiscount = percentDiscount,
    iterableTag = iterableTag,
)
