/*
 * Drives the free report email screen. bindView restores the report and the optional offer data
 * from the Bundle, fills the view and logs the screen-open event. onSubmitClick sends the entered
 * email together with the checkbox state that onEmailReportClose stored. onResult passes the email
 * to iterableService.subscribe and logs success events. If offer data exists, it starts a profile
 * request. It then hands either a FreeReportType or the report's name to the interactor and routes
 * onward. bindView must run before onResult because report is lateinit, and unbindView disposes
 * any pending profile request.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import genesis.nebula.R
import unnamed.AppEvent.EmailReceivedEvent
import unnamed.FreePdfReportEvent.FreePdfEmailScreenOpenEvent
import unnamed.FreePdfReportEvent.FreePdfEmailSendSuccessEvent
import unnamed.FreePdfReportEvent.ReportType

class ReportPresenter : ContentCallbacks<ChatErrorView> {

    lateinit var view: ChatErrorView
    lateinit var context: Context
    lateinit var interactor: SubscriptionApi
    lateinit var analytic: AnalyticsService
    lateinit var iterableService: ValueObserver2
    lateinit var report: UpsaleReport
    lateinit var router: ChatScreenView

    private var offerData: ReportOnboardingData? = null
    private var disposable: io.reactivex.disposables.Disposable? = null

    /** The form's choice to also get news by email, sent with the email. */
    private var isChecked = false

    override fun onEmailReportClose(isChecked: Boolean) {
        this.isChecked = isChecked
    }

    override fun onSubmitClick(email: String) = onResult(email, isChecked)

    override fun onDismiss() {
        router.close()
    }

    override fun onResult(keyword: String, isSuccess: Boolean) {
        // The callback logs only when the report has an analytics name; with a null name, neither
        // the email-received event nor the flag event is logged.
        iterableService.subscribe(keyword) {
            report.analyticsName?.let {
                analytic.logEvent(
                    AppEvent.EmailReceivedEvent(EmailReceivedEvent.ScreenSource.CustomScreenSource(it)),
                    listOf(AnalyticsProvider.Iterable)
                )
                analytic.logFlagEvents(isSuccess)
            }
        }
        // Default reports log a custom type carrying their analytics name; compatibility reports
        // log the fixed compatibility type.
        when (report.type) {
            UpsaleReport.ReportType.Default -> analytic.logEvent(
                FreePdfEmailSendSuccessEvent(ReportType.CustomReportType(report.analyticsName))
            )
            UpsaleReport.ReportType.Compatibility -> analytic.logEvent(
                FreePdfEmailSendSuccessEvent(ReportType.CompatibilityReportType)
            )
        }
        // Offer data exists only if it was in the restored Bundle. Its keyword is overwritten with
        // the email before the tariff config is mapped, and the request's disposable is kept so
        // unbindView can dispose it.
        offerData?.let { data ->
            data.keyword = keyword
            val tariff = data.mapTariffConfig()
            disposable = interactor.fetchProfile(tariff)
        }
        if (report.showBadge) {
            interactor.bindData(
                when (report.type) {
                    UpsaleReport.ReportType.Default -> FreeReportType.Palmistry
                    UpsaleReport.ReportType.Compatibility -> FreeReportType.Compatibility
                }
            )
        } else {
            interactor.saveToken(report.analyticsNameOrDefault)
        }
        router.showError(report, keyword)
    }

    override fun bindView(view: ChatErrorView, savedInstanceState: Bundle?) {
        this.view = view
        // A missing Bundle and a missing report both throw IllegalStateException with the same
        // message.
        if (savedInstanceState == null) throw IllegalStateException(SHOULD_NOT_BE_NULL)
        else {
            // API 33 and above use the typed getSerializable overload. Older versions use the
            // deprecated one with a safe cast, so a value of the wrong type yields null.
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getSerializable(REPORT_KEY, UpsaleReport::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getSerializable(REPORT_KEY) as? UpsaleReport
            }
            if (data != null) {
                report = data
            } else {
                throw IllegalStateException(SHOULD_NOT_BE_NULL)
            }
            offerData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getSerializable(OFFER_DATA_KEY, ReportOnboardingData::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getSerializable(OFFER_DATA_KEY) as? ReportOnboardingData
            }
            // With offer data the view shows the fixed upsale success string; otherwise it shows
            // the report's own text.
            when (offerData != null) {
                true -> context.getString(R.string.report_upsales_success)
                false -> report.text
            }.let {
                view.showUrl(it)
            }
            view.close()
            view.showProgress()
            view.showError()
            // Requests details for the report's old product id, with a DetailsListHandler built
            // around the view receiving the result.
            interactor.sendMessages(listOf(report.oldProductId), DetailsListHandler(view))
            analytic.logEvent(FreePdfEmailScreenOpenEvent(
                when (report.type) {
                    UpsaleReport.ReportType.Default -> ReportType.CustomReportType(report.analyticsName)
                    UpsaleReport.ReportType.Compatibility -> ReportType.CompatibilityReportType
                })
            )
        }
    }

    override fun unbindView() {
        // Cancels the profile request started by onResult, if any, and drops the reference.
        disposable?.dispose()
        disposable = null
    }

    companion object {
        private const val SHOULD_NOT_BE_NULL = "Report must not be null"
        private const val REPORT_KEY = "report_key"
        private const val OFFER_DATA_KEY = "offer_data_key"
    }
}
