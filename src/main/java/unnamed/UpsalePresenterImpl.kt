/*
 * Presents the lifetime upsale screen. attachView sets up the view, restores the screen arguments
 * from saved state, asks the interactor for the two lifetime products and logs the screen-open
 * events. onBuy passes the stored product to the interactor with success and error callbacks. On
 * success it posts a purchase event, shows a confirmation sheet and logs the purchase and the
 * offer price; on failure it shows an error sheet. The lateinit dependencies must be injected
 * before attachView, and model is set only there, so onBuy and its callbacks rely on attachView
 * having completed.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import genesis.nebula.model.billing.ProductDetails
import genesis.nebula.module.common.model.WebPage
import genesis.nebula.R

class UpsalePresenterImpl : TrialUpsalePresenter {

    lateinit var interactor: OffersInteractor

    lateinit var router: Router

    lateinit var analyticsService: AnalyticsService

    lateinit var config: RemoteConfig

    var view: UpsaleView? = null
    var product: ProductDetails? = null

    lateinit var context: Context

    lateinit var model: TrialUpsaleFragment.TrialUpsaleArgs


    override fun onBuy() {
        // Does nothing until product has been assigned; no code in this class assigns it.
        val item = product ?: return
        interactor
            .load(
                item,
                ScreenDestination(model.analyticsContext, UpsaleType.LifeTimeUpsale),
                ::onPurchaseProductSuccess,
                ::onPurchaseProductError,
            )
    }

    private fun onPurchaseProductSuccess() {
        AppEventBus.post(LifetimePurchaseEvent)
        router.showLoading()
        router.showContent(
            BottomSheetInfo(
                title = "Your Lifetime starts now",
                message = "Thanks for subscribing and enjoy unlimited access",
                button = DialogButton("Let’s go", CloseAction(this)),
                closeOnTouchOutside = true,
                callback = ViewModelClearCallback(this),
            )
        )
        // Logging uses the product held at callback time, so if product has been cleared by then,
        // no purchase or price event is logged.
        product?.let {
            AnalyticsHelper.logPurchaseEvent(
                analyticsService,
                ScreenDestination(model.analyticsContext, UpsaleType.LifeTimeUpsale),
                it,
                false,
            )
            AnalyticsHelper.logOfferPrice(analyticsService, it, config.valueOptimizationConfig)
        }
    }

    private fun onPurchaseProductError(error: BillingErrorType) {
        router.showContent(
            BottomSheetInfo(
                title = error.getTitle(context),
                message = error.getMessage(context),
                button = DialogButton(context.getString(R.string.error_button_close), CloseActionLambda(this))
            )
        )
    }

    override fun onClose() {
        router.showLoading()
    }

    override fun openWebPage(webPage: WebPage) {
        router.showError(webPage)
    }

    override fun attachView(view: Any, savedInstanceState: Bundle?) {
        this.view = view as UpsaleView
        this.view?.showEmpty()
        this.view?.showTitle("https://media.app.example/general-files/prod/special-offer/image/header_upsale.webp")
        this.view?.hideLoading()
        this.view?.hideDescription()
        // From API 33 (Tiramisu) the typed getSerializable overload is used; the older untyped
        // result is cast with as?, so a wrong type yields null. A null bundle or a missing model
        // throws IllegalStateException.
        val model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState?.getSerializable("model", TrialUpsaleFragment.TrialUpsaleArgs::class.java)
        } else {
            savedInstanceState?.getSerializable("model") as? TrialUpsaleFragment.TrialUpsaleArgs
        } ?: throw IllegalStateException("Model must not be null")
        this.model = model

        interactor.loadWithFilter(
            listOf("lifetime_29.99_0t", "lifetime_49.99_0t"),
            ProductsFetchHandler(this),
        )

        val type = UpsaleType.LifeTimeUpsale
        val destination = ScreenDestination(model.analyticsContext, type)
        analyticsService.logEvent(UpsaleScreen.SubscriptionScreenOpenEvent(destination))
        analyticsService.logEvent(UpsaleScreen.UpsellOfferScreenOpenEvent)
    }

    override fun unbindView() {
        this.view = null
    }
}
