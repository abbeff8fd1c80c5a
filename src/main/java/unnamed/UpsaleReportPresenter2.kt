/*
 * Drives a free PDF report upsale screen. attach must run first: it reads the UpsaleReport from
 * the saved state bundle, throwing if it is absent, passes it back to the view and logs a
 * screen-open event typed by report kind. initialize then either routes straight to the report
 * screen when the interactor requires a paywall, or shows a profile offer tagged with an analytics
 * source. While started, each ProfileEvent on the sticky bus reopens the report screen.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable

class UpsaleReportPresenter2 : UpsalePresenter {

    lateinit var router: UpsaleRouter

    lateinit var interactor: UpsaleInteractor

    lateinit var dataSource: MenuRepository

    lateinit var analyticsService: AnalyticsService

    lateinit var view: UpsaleReportScreenView
    lateinit var report: UpsaleReport

    override fun initialize() {
        if (interactor.isPaywallRequired()) {
            openReportScreen()
        } else {
            // Default reports tag the source with their analytics name; compatibility reports use
            // the fixed compatibility sub-context.
            val subContext = when (report.type) {
                ReportType.Default -> {
                    FreePdfReportSource.SubContext.CustomSubContext(
                        value = report.analyticsName
                    )
                }
                ReportType.Compatibility -> {
                    FreePdfReportSource.SubContext.CompatibilitySubContext
                }
            }
            val source = FreePdfReportSource(subContext)
            router.showProfile(OfferAction(source, 2))
        }
    }

    override fun attach(view: UpsaleReportScreenView, savedInstanceState: Bundle?) {
        this.view = view
        val report = savedInstanceState?.let {
            // From API 33 the typed getSerializable overload is used; older versions cast the
            // result, yielding null on a type mismatch, which then throws below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("upsale_report_key", UpsaleReport::class.java)
            } else {
                it.getSerializable("upsale_report_key") as? UpsaleReport
            }
        }
            ?: throw IllegalStateException("Report must not be null")
        this.report = report
        this.view.onResult(report.toBundle())
        val reportType = when (this.report.type) {
            ReportType.Default -> {
                CustomReportType(
                    value = report.analyticsName
                )
            }
            ReportType.Compatibility -> {
                CompatibilityReportType
            }
        }
        analyticsService.logEvent(FreePdfInfoScreenOpenEvent(reportType))
    }

    fun openReportScreen() {
        when (report.type) {
            // Default reports go to the paywall, compatibility reports straight to the result.
            ReportType.Default -> router.openPaywall(report)
            ReportType.Compatibility -> router.openResult(report)
        }
    }

    override fun onStart() {
        val onEvent: (ProfileEvent) -> Unit = { openReportScreen() }
        val disposable = StickyEventBus.events.ofType(ProfileEvent::class.java).subscribe(onEvent)
        // Subscriptions are grouped per subscriber so onStop can dispose them together
        StickyEventBus.disposables.getOrPut(this) { CompositeDisposable() }.add(disposable)
    }

    override fun onStop() {
        // Removal is keyed by this presenter, the same key under which onStart stored its
        // subscription.
        StickyEventBus.removeSticky(this)
    }

    override fun unbindView() = Unit

    override fun release() {
        router.close()
    }
}
