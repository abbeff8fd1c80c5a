/*
 * Drives a paywall screen. bindView reads the screen arguments, asks the interactor to load the
 * configured product ids and logs that the screen opened. The callbacks this class implements then
 * deliver loaded products, purchase results and button state. Loaded products go through
 * handleProducts, which pairs any configured discount, and then to showProducts for subclasses to
 * render. Clicks, purchase outcomes and closing all end in finishFlow or handleCompatibilityFlow,
 * which either post app-wide events or ask the router to close. The lateinit dependencies must be
 * set before bindView, and unbindView detaches both the view and the interactor link.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import genesis.nebula.model.remoteconfig.PremiumConfig
import genesis.nebula.model.billing.ProductDetails
import genesis.nebula.module.common.model.WebPage

open class BasePaywallPresenter<View : ClosablePaywallView, Interactor : PremiumRouter, Router : BaseListener> :
    PaywallPresenterContract<View>, ChatCallbacks2 {

    /**
     * Set these from outside before bindView. Reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var analyticsService: AnalyticsService
    lateinit var config: RemoteConfig
    lateinit var interactor: Interactor
    lateinit var router: Router
    /**
     * Null until bindView and again after unbindView, so view calls go through a safe call.
     */
    var view: View? = null

    /**
     * Both stay null when there are no arguments, or when the key is missing or holds another
     * type.
     */
    var model: PresenterFragment.PresenterFragmentArgs? = null
    var subscriptionContext: ScreenDestination? = null

    override fun bindView(view: View, bundle: Bundle?) {
        this.view = view

        // Registers this presenter with the interactor. unbindView undoes this by passing null.
        interactor.attachView(this)

        // Prefer the parent PresenterFragment's arguments over the given bundle
        val screen = view as? Fragment
        val parentFrag = screen?.parentFragment as? PresenterFragment
        // The parent PresenterFragment's arguments win even when a bundle is given. The bundle is
        // used only if the view is not a Fragment or its parent is not a PresenterFragment.
        val args = parentFrag?.arguments ?: bundle

        model = if (args != null) {
            // On API 33 and later the typed overload is used. Older versions use a safe cast, so a
            // value of the wrong type becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable("model", PresenterFragment.PresenterFragmentArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable("model") as? PresenterFragment.PresenterFragmentArgs
            }
        } else null

        subscriptionContext = if (args != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable("subscription_context", ScreenDestination::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable("subscription_context") as? ScreenDestination
            }
        } else null

        // This runs after the arguments are read, because trackPaywallShown logs only when
        // subscriptionContext is already set.
        val productIds = getProductIds()
        interactor.load(productIds)

        trackPaywallShown()

        // The promo code UI appears only when at least one code is configured and the screen type
        // enables it.
        if (config.promoCodeConfig.codes.isNotEmpty() && getPremiumConfig().screenType.enablePromocodeUi) {
            this.view?.showPromocode()
        }
    }

    final override fun unbindView() {
        view = null
        interactor.attachView(null)
    }

    override fun showPrice(webPage: WebPage) {
        val currentRouter = router
        val currentView = view
        // Expects the bound view to be a Fragment. The page opens against that fragment's parent.
        currentRouter.openWebPage(webPage, (currentView as Fragment).parentFragment)
    }

    final override fun onClose() {}

    /**
     * Retry is handed to the router, and only the click is logged here.
     */
    final override fun onRetry() {
        router.onRetry()
        analyticsService.logEvent(PaywallActionEvent.RetryClicked)
    }

    final override fun onStateChanged(error: ScreenMessage) {
        showErrorDialog(error)
    }

    override fun onProductClick(product: ProductDetails) {
        interactor.selectProduct(product, subscriptionContext)
        analyticsService.logEvent(SubscriptionEvent.SubscriptionStartTapEvent(product.sku))
    }

    /**
     * For a FailureResult, an active subscription still counts as a successful restore and
     * finishes the flow. Without one, a card with a retry button is shown. A TypedResult shows its
     * error, and any other result is ignored.
     */
    final override fun onPurchaseResult(purchaseResult: ActionResult) {
        when (purchaseResult) {
            is ActionResult.FailureResult -> {
                if (interactor.isSubscribed()) {
                    finishFlow()
                    analyticsService.logEvent(SubscriptionEvent.SubscriptionRestoreTapEvent(SubscriptionResult.Success))
                } else {
                    router.showCard(
                        BottomSheetInfo(
                            context.getString(2131951842),
                            context.getString(2131951841),
                            DialogButton(
                                context.getString(2131951821),
                                RetryAction(this),
                            ),
                        )
                    )
                    analyticsService.logEvent(SubscriptionEvent.SubscriptionRestoreTapEvent(SubscriptionResult.NoSubscription))
                }
            }
            is ActionResult.TypedResult -> {
                showErrorDialog(purchaseResult.type)
                analyticsService.logEvent(SubscriptionEvent.SubscriptionRestoreTapEvent(SubscriptionResult.Error))
            }
            else -> Unit
        }
    }

    override fun setButtonsEnabled(buttonsEnabled: Boolean, purchased: Boolean) {
        // A purchase starts only when buttons are enabled, a special offer exists and no purchase
        // is running. For example, with buttons disabled and the hard paywall off, the
        // compatibility flow runs instead. With the hard paywall on, nothing happens.
        if (buttonsEnabled && getPremiumConfig().specialOffer != null && !interactor.isPurchaseInProgress()) {
            interactor.purchase()
            AppEventBus.post(
                SpecialOfferEvent(
                    getPremiumConfig().isHardPayWallEnabled,
                    purchased,
                ),
            )
        } else if (!getPremiumConfig().isHardPayWallEnabled) {
            handleCompatibilityFlow()
        }
    }

    open fun showProducts(
        products: List<ProductDetails>,
        discount: DiscountProducts?,
    ) {}

    /**
     * The default hook finishes the flow on every item click, including a null product. Subclasses
     * can override it to stay on the screen.
     */
    open fun onProductSelectedHook(product: ProductDetails?) {
        finishFlow()
    }

    override fun onMessagesLoaded(data: List<ProductDetails>) {
        handleProducts(data)
    }

    /**
     * The hook runs first, even for null. Selection analytics run only for a real product.
     */
    override fun onItemClick(product: ProductDetails?) {
        onProductSelectedHook(product)
        if (product != null) {
            trackProductSelected(product)
            AnalyticsHelper.logProduct(
                analyticsService,
                product,
                config.valueOptimizationConfig,
            )
            // analyticTestGroup maps a sku to a group name, which is sent only to the AppsFlyer
            // provider.
            val analyticTestGroup = getPremiumConfig().analyticTestGroup
            if (analyticTestGroup != null) {
                val group = analyticTestGroup[product.sku]
                if (group != null) {
                    analyticsService.logEvent(
                        AstrologerChatEvent.CustomEvent(group),
                        listOf(AnalyticsProvider.AppsFlyer),
                    )
                }
            }
        }
    }

    /**
     * The dialog button calls router.finishFlow directly, not this class's finishFlow, so no
     * events are posted from here.
     */
    private fun showErrorDialog(throwable: ScreenMessage) {
        router.showCard(
            BottomSheetInfo(
                throwable.getTitle(context),
                throwable.getDescription(context),
                DialogButton(
                    context.getString(2131951821),
                    { router.finishFlow() },
                ),
            )
        )
    }

    /**
     * A discount pair is built only when both its from and to skus are in the loaded list. With
     * from "a" and to "b", a list holding only "a" gives null.
     */
    open fun handleProducts(data: List<ProductDetails>) {
        val discount = getPremiumConfig().discount
        var discountProducts: DiscountProducts? = null
        if (discount != null) {
            val from = data.find { it.sku == discount.from }
            if (from != null) {
                val to = data.find { it.sku == discount.to }
                if (to != null) {
                    discountProducts = DiscountProducts(from, to)
                }
            }
        }
        showProducts(data, discountProducts)
    }

    /**
     * handleCompatibilityFlow runs first. The report shows only on a first launch with the popup
     * enabled, and PaywallClosedEvent is posted in every case.
     */
    fun finishFlow() {
        handleCompatibilityFlow()
        if (getPremiumConfig().isFreeReportPopupEnabled && model?.isFirstLaunch == true) {
            router.showReport()
        }
        AppEventBus.post(PaywallClosedEvent)
    }

    /**
     * With a paywall context, PaywallFinishEvent is posted with isPurchased true, and with flow
     * COMPATIBILITY only for compatibility contexts. Without a context, the router closes the
     * screen.
     */
    fun handleCompatibilityFlow() {
        val paywallContext = model?.context
        if (paywallContext != null) {
            val flow = if (paywallContext.isCompatibility) FlowType.COMPATIBILITY else null
            AppEventBus.post(PaywallFinishEvent(isPurchased = true, flow = flow))
        } else {
            router.close()
        }
    }

    /**
     * Returns null when there is no subscription context, and Unit once the selection has been
     * logged.
     */
    open fun trackProductSelected(product: ProductDetails): Unit? {
        return subscriptionContext?.let { screenContext ->
            AnalyticsHelper.logSelected(
                analyticsService,
                screenContext,
                product,
                getPremiumConfig().isFreeQuestionEnabled,
            )
            Unit
        }
    }

    open fun trackPaywallShown() {
        subscriptionContext?.let { screenContext ->
            val bool = getPremiumConfig().isFreeQuestionEnabled
            analyticsService.logEvent(
                SubscriptionEvent.SubscriptionScreenOpenEvent(screenContext, bool)
            )
        }
    }

    /**
     * Subclasses may override this to load other ids. By default the list comes from the premium
     * config.
     */
    open fun getProductIds(): List<String> {
        return getPremiumConfig().products
    }

    /**
     * The config is read on every call, so each check sees its current premium settings.
     */
    fun getPremiumConfig(): PremiumConfig {
        return config.premiumConfig
    }
}
