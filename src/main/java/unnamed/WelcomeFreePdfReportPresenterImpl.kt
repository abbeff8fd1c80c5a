package unnamed

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import com.bumptech.glide.request.RequestOptions

/**
 * The free PDF report's welcome (WelcomeFreePdfReportFragment, opened by HoroscopeRouter.showError
 * for a user without premium): shows the report of "upsale_report_key" (its picture and text);
 * the action opens the premium paywall for the free report, close closes the screen.
 */
class WelcomeFreePdfReportPresenterImpl : WelcomeFreePdfReportPresenter<WelcomeFreePdfReportContract.View> {

    lateinit var router: QuizRouter

    var view: WelcomeFreePdfReportContract.View? = null
    var report: UpsaleReport? = null

    override fun bindView(view: WelcomeFreePdfReportContract.View, savedInstanceState: Bundle?) {
        this.view = view
        val report = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState?.getSerializable("upsale_report_key", UpsaleReport::class.java)
        } else {
            @Suppress("DEPRECATION")
            savedInstanceState?.getSerializable("upsale_report_key") as? UpsaleReport
        } ?: return
        this.report = report
        view.onResult(
            WelcomeFreePdfReportData(
                bg = Color.parseColor(BACKGROUND),
                icon = WelcomeFreePdfReportData.Image(report.icon, RequestOptions()),
                source = null,
                text = report.text,
            )
        )
    }

    override fun unbindView() {
        view = null
    }

    override fun onStart() = Unit

    override fun onStop() = Unit

    override fun onClickClose() = router.close()

    override fun onClickAction() {
        val report = report ?: return
        val subContext = when (report.type) {
            UpsaleReport.ReportType.Compatibility -> ScreenSource.FreePdfReportSource.SubContext.CompatibilitySubContext
            UpsaleReport.ReportType.Default -> ScreenSource.FreePdfReportSource.SubContext.CustomSubContext(report.analyticsName ?: report.productId)
        }
        router.open(ScreenDestination(ScreenSource.FreePdfReportSource(subContext)))
    }

    private companion object {
        /** The app's dark background, as the screens' layouts draw it. */
        const val BACKGROUND = "#161A35"
    }
}
