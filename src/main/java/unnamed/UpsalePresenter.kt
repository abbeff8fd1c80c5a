/*
 * Drives an astrologer offer details screen. bindView restores the offer type, report and trial
 * flag from the saved bundle, sets up the view, starts a details request when no items are held,
 * and logs a show event. Button clicks go to the router with the restored values, and unbindView
 * drops the view and disposes the request. bindView must run before the other methods, since the
 * lateinit fields are set only there.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import genesis.nebula.module.report.model.AstrologerOfferType
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class UpsalePresenter : AstrologerOfferDetailsPresenter<AstrologerOfferDetailsView> {

    lateinit var offerType: AstrologerOfferType

    lateinit var upsaleReport: UpsaleReport

    var isTrial: Boolean = false

    var items: List<Any> = arrayListOf()

    var view: AstrologerOfferDetailsView? = null

    var subscription: Disposable? = null

    @Inject
    lateinit var interactor: SessionFactory

    @Inject
    lateinit var router: ActionSheetListener

    @Inject
    lateinit var analyticsService: AnalyticsService


    /**
     * Only logs an offer-selected event; nothing is loaded here.
     */
    override fun loadMore() {
        analyticsService.logEvent(OfferSelectedEvent(offerType.typeName))
    }

    override fun onActionButtonClicked() {
        router.onSubmit(offerType, upsaleReport, isTrial)
    }

    override fun onBackPressed() {
        if (isTrial) {
            router.onCancel()
        }
    }

    override fun bindView(view: AstrologerOfferDetailsView, savedInstanceState: Bundle?) {
        val v = view
        this.view = v
        // From TIRAMISU on, the typed getSerializable is used; older levels cast with as?, so a
        // wrong type becomes null. A missing value or a wrong type throws IllegalStateException.
        savedInstanceState?.let {
            offerType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    "offer_type_key",
                    AstrologerOfferType::class.java
                )
            } else {
                it.getSerializable("offer_type_key") as? AstrologerOfferType
            } ?: throw IllegalStateException("OfferType must not be null")
            upsaleReport = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    "upsale_report_key",
                    UpsaleReport::class.java
                )
            } else {
                it.getSerializable("upsale_report_key") as? UpsaleReport
            } ?: throw IllegalStateException("Report must not be null")
            isTrial = it.getBoolean("is_trial_key")
        } ?: throw IllegalStateException("OfferType must not be null")

        v.loadBackground()
        v.setupToolbar(!isTrial)
        v.setupRecycler()
        v.setupListeners()
        // Details are requested only while items is empty, so a rebind that already holds items
        // starts no new request.
        if (items.isEmpty()) {
            subscription = interactor.create(
                offerType.detailsKey(),
                OfferDetailsSuccessHandler(this),
                AstrologerOfferErrorHandler(this)
            )
        }
        analyticsService.logEvent(ShowOfferEvent(offerType.typeName))
    }

    override fun unbindView() {
        view = null
        // Disposing stops the pending details request from reaching its handlers after the view is
        // gone.
        subscription?.dispose()
        subscription = null
    }

}
