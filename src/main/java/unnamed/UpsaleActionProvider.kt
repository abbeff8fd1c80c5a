/*
 * Builds the upsale block of report banners from remote config, leaving out reports the repository
 * lists as excluded. With one candidate it returns a single banner; with more it picks a starting
 * report from the last viewed one, pairs it with a second index from wrap, and saves the starting
 * report as viewed. Every lateinit dependency must be set before createRequest runs or a banner is
 * clicked. Clicks go to an error or product screen and log an analytics tap.
 */
package unnamed

class UpsaleActionProvider : RequestFactory {

    lateinit var premiumUseCase: RepositoryHolder5

    lateinit var deepMonetizationUseCase: DeepMonetizationUseCase

    lateinit var config: RemoteConfig

    lateinit var router: WinbackView

    lateinit var analyticsService: AnalyticsService

    val clickHandler = UpsaleActionClickHandler()

    override fun createRequest(skipCurrent: Boolean): UpsaleReportBlock? {
        val primaryReport = deepMonetizationUseCase.repository.getExcludedReports()
        val allReports = config.upsaleReports
            .map { it.fromConfig() }
            .filter { it.analyticsNameOrDefault !in primaryReport }
        // No candidates after filtering means no block at all, so callers must handle null.
        if (allReports.isEmpty()) return null
        // A lone report is shown on its own and does not update the viewed report.
        if (allReports.size == 1) {
            return UpsaleReportBlock(
                reports = listOf(UpsaleReportBanner(allReports[0], clickHandler)),
            )
        }
        val viewedReport = deepMonetizationUseCase.repository.getViewedReport()
        var initialId = allReports.indexOfFirst { it.analyticsNameOrDefault == viewedReport }
        // A viewed report absent from the current list, for example one dropped from config, falls
        // back to the first report.
        if (initialId == -1) {
            initialId = 0
        } else {
            if (skipCurrent) {
                // With skipCurrent set, the start index is passed through wrap twice instead of
                // staying on the viewed report.
                initialId = initialId.wrap(allReports).wrap(allReports)
            }
        }
        val secondaryId = initialId.wrap(allReports)
        // Saving the first banner's report makes the next call locate its start from it.
        deepMonetizationUseCase.repository.setViewedReport(allReports[initialId].analyticsNameOrDefault)
        return UpsaleReportBlock(
            reports = listOf(UpsaleReportBanner(allReports[initialId], clickHandler), UpsaleReportBanner(allReports[secondaryId], clickHandler)),
        )
    }

    inner class UpsaleActionClickHandler() : (UpsaleReport) -> Unit {

        override fun invoke(report: UpsaleReport) {
            // Error is shown when the report matches the selected one and premium data exists, and
            // also whenever premium data is missing; only a non-selected report with premium data
            // opens the product.
            if (report.analyticsNameOrDefault == deepMonetizationUseCase.repository.getSelectedReport() && premiumUseCase.hasData()) {
                router.showError(report)
            } else {
                if (premiumUseCase.hasData()) {
                    router.showProduct(report)
                } else {
                    router.showError(report)
                }
            }
            // Default reports log their own analytics name and compatibility reports a fixed type,
            // while the logged source is always Horoscope.
            val type: FreePdfReportEvent.ReportType = when (report.type) {
                UpsaleReport.ReportType.Default -> FreePdfReportEvent.ReportType.CustomReportType(report.analyticsName)
                UpsaleReport.ReportType.Compatibility -> FreePdfReportEvent.ReportType.CompatibilityReportType
            }
            analyticsService.logEvent(FreePdfReportEvent.FreePdfGetTapEvent(FreePdfReportEvent.PdfSource.Horoscope, type))
        }
    }
}
