package unnamed

/**
 * The free report banner's image, as the feed's offer items and banner holders load it.
 */
object FreeReportBannerConfig {
    const val bannerKey = "free_report_banner"
}
