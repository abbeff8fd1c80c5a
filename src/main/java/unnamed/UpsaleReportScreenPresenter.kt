/*
 * Chooses one upsale report when the view is created, shows it and logs that the popup opened.
 * showEmpty and hideEmpty then act on that chosen report through the router and interactor, so
 * onViewCreated must run first or the lateinit report throws.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import genesis.nebula.model.remoteconfig.UpsaleReportsConfig
import genesis.nebula.model.remoteconfig.isOldReportsEnabled
import javax.inject.Inject

class UpsaleReportScreenPresenter : UpsaleReportPresenter {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var config: RemoteConfig

    @Inject
    lateinit var router: ItemListView2

    @Inject
    lateinit var interactor: TokenHolder2

    @Inject
    lateinit var analyticsService: AnalyticsService

    lateinit var view: UpsaleReportView
    lateinit var report: UpsaleReport

    override fun onViewCreated(view: UpsaleReportView, savedState: Bundle?) {
        this.view = view
        // Selection order: with old reports enabled, the compatibility report built from context;
        // otherwise the configured report whose analyticsNameOrDefault equals the interactor
        // token, then the first Compatibility-type entry in config, then compatibilityReport.
        this.report = if (config.premiumConfig.isOldReportsEnabled) {
            createCompatibilityReport(context)
        } else {
            val reports = config.upsaleReports.map { it.fromConfig() }
            val token = interactor.token
            reports.firstOrNull { it.analyticsNameOrDefault == token }
                ?: config.upsaleReports.find { it.type == UpsaleReportsConfig.Report.Type.Compatibility }
                    ?.fromConfig()
                    ?: compatibilityReport
        }


        view.onEvent(report)
        analyticsService.logEvent(
            FreePdfEvent.FreePdfPopupOpenEvent(
                reportType = when (report.type) {
                    UpsaleReport.ReportType.Default -> FreePdfEvent.ReportType.CustomReportType(report.analyticsName)
                    UpsaleReport.ReportType.Compatibility -> FreePdfEvent.ReportType.CompatibilityReportType
                }
            )
        )
    }

    override fun showEmpty() {
        when (report.type) {
            // Default reports are removed through the router while Compatibility reports are
            // added, and each is followed by a tap event from the popup source.
            UpsaleReport.ReportType.Default -> router.removeItem(report)
            UpsaleReport.ReportType.Compatibility -> router.addItem(report)
        }
        analyticsService.logEvent(
            FreePdfEvent.FreePdfGetTapEvent(
                pdfSource = FreePdfEvent.PdfSource.Popup,
                reportType = when (report.type) {
                    UpsaleReport.ReportType.Default -> FreePdfEvent.ReportType.CustomReportType(report.analyticsName)
                    UpsaleReport.ReportType.Compatibility -> FreePdfEvent.ReportType.CompatibilityReportType
                }
            )
        )
    }

    override fun onDetach() {}

    override fun hideEmpty() {
        // Stores the report's name before clearing the router; onViewCreated matches
        // interactor.token against this same name.
        interactor.setToken(report.analyticsNameOrDefault)
        router.clear()
    }
}
