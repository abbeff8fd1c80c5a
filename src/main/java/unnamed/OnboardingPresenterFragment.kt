package unnamed

import android.os.Build
import android.os.Bundle
import genesis.nebula.model.remoteconfig.ScreenType
import unnamed.OnboardingEvent.OnboardingScreenSkip
import unnamed.OnboardingPage.PremiumStep
import unnamed.UpsaleEvent.OnboardingUpsaleSelectEvent
import unnamed.UpsaleEvent.SubscriptionScreenOpenEvent
import unnamed.UpsaleSource.OnboardingUpsaleSource
import genesis.nebula.model.billing.ProductDetails
import genesis.nebula.module.common.model.WebPage

class OnboardingPresenterFragment :
    BasePaywallPresenter<PremiumView, PremiumRouter, FormListener>(),
    PresenterContract<PremiumView> {

    private var onboardingPage: PremiumStep? = null

    /**
     * Loaded products go through the same path as handleProducts.
     */
    override fun onMessagesLoaded(products: List<ProductDetails>) {
        handleProducts(products)
    }

    override fun handleProducts(products: List<ProductDetails>) {
        // An empty list falls back to built-in products for the two supported screen types; for
        // any other type nothing is shown.
        val data = products.takeIf { it.isNotEmpty() }
            ?: when (config.premiumSettings.screenType) {
                ScreenType.OnboardingSingle -> CollectionUtils.wrapSingle(ProductCatalog.monthlySubscription)
                ScreenType.ArtWall -> ProductCatalog.geoSubscriptions
                else -> null
            }

        if (data != null) {
            // A discount split is built only when both its from and to SKUs are in the list;
            // otherwise it is null.
            val split = config.premiumSettings.discount?.let { split ->
                val from = data.find { it.sku == split.from }
                val to = data.find { it.sku == split.to }
                if (from != null && to != null) SplitTask(from, to) else null
            }
            showProducts(data, split)
        }
    }

    override fun showProducts(products: List<ProductDetails>, splits: SplitTask?) {
        when (config.premiumSettings.screenType) {
            ScreenType.OnboardingSingle -> {
                // The single screen shows only the first product; an empty list returns without
                // touching the view.
                val monthlyProduct = ListUtils.firstOrNull(products) ?: return
                val priceInfo = SubscriptionPriceText(monthlyProduct)

                view?.showNameError(priceInfo, config.premiumSettings.buttonTitle)
            }
            ScreenType.ArtWall -> {
                val screenContent = ScreenContent(
                    ScreenType.ArtWall,
                    config.premiumSettings.mapProducts(products, splits, null),
                    null,
                    null,
                    null,
                    false,
                    null,
                    null
                )

                view?.showPhoneError(screenContent, config.premiumSettings.buttonTitle)
                // A configured preselected product is shown after the wall content.
                config.premiumSettings.selectedProduct?.let {
                    view?.showEmailError(it)
                }
            }
            else -> {}
        }
    }

    override fun bindView(view: PremiumView, arguments: Bundle?) {
        setView(view)
        interactor.setCallback(this)
        view.initViews()
        view.hideLoading()
        view.showSuccess()
        view.showDialog()

        // The page is read from arguments only on the first bind, so later changes to it, like
        // premiumTitle, survive rebinding.
        if (onboardingPage == null) {
            onboardingPage = if (arguments != null) {
                // The typed getSerializable exists from API 33; below that the untyped call is
                // used, and the safe cast gives null on a type mismatch.
                if (Build.VERSION.SDK_INT >= 33) {
                    arguments.getSerializable("onboarding_page", PremiumStep::class.java)
                } else {
                    arguments.getSerializable("onboarding_page") as? PremiumStep
                }
            } else {
                null
            }
        }

        interactor.loadProducts(config.premiumSettings.products)

        val eventSource = ScreenDestination(OnboardingUpsaleSource.instance, UpsaleType.Onboarding)
        analyticsService.logEvent(SubscriptionScreenOpenEvent(eventSource))
    }

    override fun clearPage() {
        val page = onboardingPage
        // Skip clears the chosen SKU on the page and posts the page, so listeners see the cleared
        // selection.
        if (page != null) {
            page.premiumTitle = null
            OnboardingEvents.post(PageUpdatedEvent(page))
            analyticsService.logEvent(OnboardingScreenSkip(PersonalizationField.Premium))
        }
    }

    override fun showPrice(page: WebPage) {
        router.openWebPage(page)
    }

    override fun onProductClick(product: ProductDetails) {
        analyticsService.logEvent(OnboardingUpsaleSelectEvent(product.sku))
        purchase(product)
    }

    override fun restorePurchases() {
        interactor.restorePurchases()
    }

    override fun onItemClick(product: ProductDetails?) {
        // A null product is ignored entirely, with no page update and no analytics.
        product ?: return

        val page = onboardingPage
        if (page != null) {
            page.premiumTitle = product.sku
            OnboardingEvents.post(PageUpdatedEvent(page))
        }
        analyticsService.logProductSelect(
            ScreenDestination(OnboardingUpsaleSource.instance, UpsaleType.Onboarding),
            product,
            false
        )
        analyticsService.logValueOptimization(product, config.valueOptimizationConfig)
    }
}
