/*
 * Binds the free report screen. bindView reads the report type and email from the given bundle,
 * drives the ErrorView through its states and logs a receive-success analytics event. unbindView
 * drops the view, and reset posts a ResetEvent and then dismisses through the router. The lateinit
 * router and analyticsService must be set before these calls.
 */
package unnamed

import android.os.Build
import android.os.Bundle

internal class FreeReportPresenter : Loadable {

    var view: ReportScreen? = null

    lateinit var router: NavigationHandler
    lateinit var analyticsService: AnalyticsService
    lateinit var remoteConfig: RemoteConfig

    var reportView: ErrorView? = null

    lateinit var reportType: UpsaleReport
    lateinit var email: String

    override fun reset() {
        Disposables.postEvent(ResetEvent.instance)
        router.onDismiss()
    }

    override fun bindView(view: Any, savedInstanceState: Bundle?) {
        reportView = view as ErrorView
        // On Android 33 and later the typed getSerializable is used; earlier versions cast the
        // untyped result, which yields null when the type is wrong.
        val argReportType = if (savedInstanceState != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                savedInstanceState.getSerializable("free_report_type_key", UpsaleReport::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getSerializable("free_report_type_key") as? UpsaleReport
            }
        } else null

        // A null bundle, or a missing or non-UpsaleReport value, fails here. A missing email_key
        // string fails on the next line. Both happen before any view call.
        if (savedInstanceState == null || argReportType !is UpsaleReport) {
            throw IllegalStateException("Report must not be null")
        } else {
            reportType = argReportType
            email = savedInstanceState.getString("email_key") ?: throw IllegalStateException("Email must not be null")
            reportView?.showLoading()
            reportView?.hideLoading()
            reportView?.showEmpty()
            reportView?.showMessage(email)
            reportView?.showRetry()
            reportView?.showContent()
            analyticsService.logEvent(
                FreePdfReportEvent.FreePdfRequestReceiveSuccessEvent(
                    reportType = when (reportType.type) {
                        UpsaleReport.Type.Default -> CustomReportType(reportType.analyticsName)
                        UpsaleReport.Type.Compatibility -> CompatibilityReportType
                    }
                )
            )
        }
    }

    override fun unbindView() {
        reportView = null
    }
}
