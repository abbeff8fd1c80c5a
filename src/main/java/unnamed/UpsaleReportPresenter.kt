/*
 * Presenter for the report upsell screen. bindView restores the report from the bundle, requests
 * its products and logs the screen open. showProduct starts a purchase whose callbacks route by
 * report type, log success, or show a retry popup on error. All lateinit dependencies must be set
 * before bindView, and showProduct relies on bindView having stored the report.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import genesis.nebula.module.common.model.WebPage
import genesis.nebula.R
import unnamed.UpsellReportsEvent.UpsellReportsPurchaseError
import unnamed.UpsellReportsEvent.UpsellReportsPurchaseSuccess
import unnamed.UpsellReportsEvent.UpsellReportsPurchaseTap
import unnamed.UpsellReportsEvent.UpsellReportsScreenOpen

internal class UpsaleReportPresenter : ProductsView<Any> {
    lateinit var context: Context

    lateinit var analyticsService: AnalyticsService

    lateinit var interactor: SubscriptionRepository

    lateinit var router: AstrologerReportsRouter

    lateinit var sessionStore: MenuRepository

    var view: ProfileView? = null
    lateinit var report: UpsaleReport

    override fun bindView(view: Any, savedInstanceState: Bundle?) {
        // Throws ClassCastException if the view is not a ProfileView.
        this.view = view as ProfileView

        // A missing bundle, or a bundle without the report, ends in IllegalStateException from
        // error.
        val report = savedInstanceState?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("upsale_report_key", UpsaleReport::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("upsale_report_key") as? UpsaleReport
            }
        } ?: error("Report must not be null")

        this.report = report
        // The set drops a duplicate, so equal new and old product ids produce a one-element list.
        this.interactor.fetch(
            setOf(report.productId, report.oldProductId).toList(),
            FetchProductsFunction(this),
        )
        analyticsService.logEvent(UpsellReportsScreenOpen)
    }

    override fun unbindView() {
        this.view = null
    }

    override fun showProduct(product: PriceInfo) {
        interactor.subscribe(
            product,
            {
                // The screen opened after purchase depends on the kind of report.
                when (report.type) {
                    UpsaleReport.ReportType.Default -> router.showAstrologerPage(report)
                    UpsaleReport.ReportType.Compatibility -> router.showCompatibilityPage(report)
                    else -> Unit
                }
            },
            { analyticsService.logEvent(UpsellReportsPurchaseSuccess(product)) },
            this::onPurchaseProductError,
        )
        analyticsService.logEvent(UpsellReportsPurchaseTap)
    }

    private fun onPurchaseProductError(errorType: ScreenMessage) {
        // The retry button hands this presenter to PurchaseRetryListener.
        router.showPopup(
            BottomSheetInfo(
                title = errorType.getTitle(context),
                message = errorType.getDescription(context),
                button = DialogButton(
                    title = context.getString(R.string.common_retry),
                    action = PurchaseRetryListener(this),
                ),
            ),
        )

        analyticsService.logEvent(UpsellReportsPurchaseError)
    }

    /**
     * Closes the whole activity rather than showing an empty state.
     */
    override fun showEmpty() {
        router.closeActivity()
    }

    override fun showError(webPage: WebPage) {
        router.showWebPage(webPage)
    }
}
