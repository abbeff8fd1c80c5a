/*
 * Presenter for the onboarding premium paywall. bindView attaches the view and interactor, reads
 * the onboarding step from arguments, requests the configured products and logs a screen-open
 * event. Products then pass through handleProducts, which falls back to catalog products when the
 * list is empty and resolves a discount pair, and on to showProducts, which renders by screen
 * type. Purchase clicks go to the interactor, while skip and item selection post
 * OnboardingPageCompletedEvent on StickyEventBus. bindView must run first, because it sets view
 * and onboardingPage.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import genesis.nebula.R
import unnamed.ScreenType
import unnamed.OnboardingEvent.OnboardingScreenSkip
import unnamed.OnboardingStep.PremiumStep
import unnamed.SubscriptionEvent.OnboardingUpsaleSelectEvent
import unnamed.SubscriptionEvent.SubscriptionScreenOpenEvent
import unnamed.ScreenSource.OnboardingUpsaleSource
import genesis.nebula.model.billing.ProductDetails
import genesis.nebula.module.common.model.WebPage

class OnboardingPresenterFragment :
    BasePaywallPresenter<MultiPurchaseView, PremiumRouter, FormListener>(),
    PresenterContract<MultiPurchaseView> {

    /**
     * This is filled only on the first bindView that finds it null, so later binds keep the first
     * step. With no arguments it stays null, and skip or item clicks post nothing.
     */
    private var onboardingPage: PremiumStep? = null

    override fun onMessagesLoaded(products: List<ProductDetails>) {
        handleProducts(products)
    }

    override fun handleProducts(products: List<ProductDetails>) {
        // A non-empty list is used as is, whatever the screen type. An empty list becomes the
        // monthly product for OnboardingSingle or geoSubscriptions for ArtWall. For any other type
        // it becomes null, and nothing is shown.
        val data = products.takeIf { it.isNotEmpty() }
            ?: when (config.onboardingPremiumConfig.screenType) {
                ScreenType.OnboardingSingle -> listOf(ProductCatalog.monthlySubscription)
                ScreenType.ArtWall -> ProductCatalog.geoSubscriptions
                else -> null
            }

        if (data != null) {
            // Both the from and to SKUs must be present in data. If either is missing, for example
            // the from SKU is found but the to SKU is not, the split is null.
            val split = config.onboardingPremiumConfig.discount?.let { split ->
                val from = data.find { it.sku == split.from }
                val to = data.find { it.sku == split.to }
                if (from != null && to != null) DiscountProducts(from, to) else null
            }
            showProducts(data, split)
        }
    }

    override fun showProducts(products: List<ProductDetails>, splits: DiscountProducts?) {
        when (config.onboardingPremiumConfig.screenType) {
            ScreenType.OnboardingSingle -> {
                // Only the first product is shown. An empty list returns before the view is
                // touched.
                val monthlyProduct = products.firstOrNull() ?: return
                val priceInfo = SubscriptionPriceText(monthlyProduct)

                // The button title comes from config, falling back to the button_continue string.
                // Since view is nullable, nothing happens after unbind.
                view?.showNameError(priceInfo, config.onboardingPremiumConfig.buttonTitle ?: context.getString(R.string.button_continue))
            }
            ScreenType.ArtWall -> {
                // One SubscriptionButton is built per product, in list order; every other
                // ScreenContent field is null or false.
                val screenContent = ScreenContent(
                    ScreenType.ArtWall,
                    ButtonsStackData(products.map { SubscriptionButton(it) }),
                    null,
                    null,
                    null,
                    false,
                    null,
                    null
                )

                view?.showPhoneError(screenContent, config.onboardingPremiumConfig.buttonTitle ?: context.getString(R.string.button_continue))
                // The preselected product is passed to the view only when the config sets one.
                config.onboardingPremiumConfig.selectedProduct?.let {
                    view?.showEmailError(it)
                }
            }
            else -> {}
        }
    }

    override fun bindView(view: MultiPurchaseView, arguments: Bundle?) {
        // view is set before the interactor is attached and before products are requested, so
        // anything that shows products already has a view to call.
        this.view = view
        interactor.attachView(this)
        view.loadImage()
        view.hideLoading()
        view.showSuccess()
        view.showDialog()

        if (onboardingPage == null) {
            onboardingPage = if (arguments != null) {
                // API 33 added the typed getSerializable(key, Class). Older versions use the
                // untyped call with a safe cast, which gives null for a value of the wrong type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getSerializable("onboarding_page", PremiumStep::class.java)
                } else {
                    arguments.getSerializable("onboarding_page") as? PremiumStep
                }
            } else {
                null
            }
        }

        interactor.load(config.onboardingPremiumConfig.products)

        // onProductClick and onItemClick build the same destination, so all events from this
        // screen report the same source.
        val eventSource = ScreenDestination(OnboardingUpsaleSource, UpsaleType.Onboarding)
        analyticsService.logEvent(SubscriptionScreenOpenEvent(eventSource))
    }

    override fun onSecondaryButtonClicked() {
        val page = onboardingPage
        if (page != null) {
            // Clearing premiumTitle marks the step as finished with no product; onItemClick stores
            // the SKU there instead.
            page.premiumTitle = null
            StickyEventBus.postEvent(OnboardingPageCompletedEvent(page))
            analyticsService.logEvent(OnboardingScreenSkip(PersonalizationField.Premium))
        }
    }

    override fun openWebPage(page: WebPage) {
        router.onFormChanged(page)
    }

    override fun onProductClick(product: ProductDetails) {
        // The selection is logged before the purchase is handed to the interactor.
        analyticsService.logEvent(OnboardingUpsaleSelectEvent(product.sku))
        interactor.selectProduct(product, ScreenDestination(OnboardingUpsaleSource, UpsaleType.Onboarding))
    }

    /** The wall's Continue buys the product checked in it; with none checked it does nothing. */
    override fun onContinueClicked(product: ProductDetails?) {
        product?.let(::onProductClick)
    }

    /** The single product's button buys that product. */
    override fun onPlanSelected(plan: SubscriptionPriceText) = onProductClick(plan.details)

    fun restorePurchases() {
        interactor.restorePurchases()
    }

    /**
     * A null product is ignored. Otherwise the product's SKU is recorded on the step, which is
     * posted as completed, and selection and product analytics are logged; no purchase starts
     * here.
     */
    override fun onItemClick(product: ProductDetails?) {
        product ?: return

        val page = onboardingPage
        if (page != null) {
            page.premiumTitle = product.sku
            StickyEventBus.postEvent(OnboardingPageCompletedEvent(page))
        }
        AnalyticsHelper.logSelected(
            analyticsService,
            ScreenDestination(OnboardingUpsaleSource, UpsaleType.Onboarding),
            product,
            false
        )
        AnalyticsHelper.logProduct(analyticsService, product, config.valueOptimizationConfig)
    }
}
