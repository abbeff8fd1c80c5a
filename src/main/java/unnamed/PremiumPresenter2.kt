package unnamed

import android.os.Bundle
import genesis.nebula.R
import genesis.nebula.model.remoteconfig.HeaderType
import genesis.nebula.model.remoteconfig.ScreenType
import genesis.nebula.model.remoteconfig.map
import genesis.nebula.model.billing.ProductDetails

/**
 * Paywall presenter that builds the premium screen from remote config and router state.
 */
class PremiumPresenter2 : BasePaywallPresenter<ShopView, PremiumRouter, MainNavigator>(), LoadableView11<ShopView> {
    lateinit var personalizationManager: PersonalizationFormatter

    override fun getProductIds(): List<String> {
        // Switchable-trial products come first, then the configured ones. A null trial list adds
        // nothing, and duplicates are kept.
        return router.trialSwitchableConfig.products.orEmpty().plus(config.products)
    }

    fun createFeatures(): ArrayList<PagerAdapter3> {
        // The last argument tells the feature list whether the user already has purchases.
        return PremiumFeatures.create(R.array.premiumScope, R.drawable.premium_scope_features, context, router.purchases.isNotEmpty())
    }

    override fun refresh() {
        interactor.reload()
    }

    override fun onViewCreated(view: ShopView, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val showAttachedLoader = config.isHardPayWallEnabled && config.specialOffer == null
        if (showAttachedLoader) {
            view.showLoader()
        }
        view.hideLoader()
        view.dismiss()

        // A missing header, or a header type not listed here, shows the empty state.
        when(config.header?.type) {
            HeaderType.Scope -> view.showPaywall(ContentState2.ListState(createFeatures()))
            HeaderType.Image -> view.showPaywall(ContentState2.TitledList(config.header?.url, createFeatures()))
            // With no launch params the filter state starts off.
            HeaderType.Elevate -> view.showPaywall(ContentState2.FilterState(launchParams?.elevated ?: false))
            else -> view.showPaywall(ContentState2.EmptyState)
        }
    }

    override fun showProducts(products: List<ProductDetails>, promoCode: SplitTask?) {
        val productType = config.screenType
        val mapping = config
        // Falls back to the built-in product lists when none of the configured products were loaded.
        val filteredProducts = config.products
            .mapNotNull { sku -> products.firstOrNull { it.sku == sku } }
            .takeIf { it.isNotEmpty() }
            ?: when(config.screenType) {
                // Booster-style screens fall back to the booster catalog; every other screen type
                // uses the default catalog.
                ScreenType.ArtWall, ScreenType.MuscleBooster -> ProductCatalog.boosterProducts
                else -> ProductCatalog.defaultProducts
            }
        val premiumProducts = createSubscriptionGroup(mapping, filteredProducts, promoCode, router.productOptions)
        val personalizationMessage = config.personalization?.let { personalizationManager.format(it) }
        // The Elevate header never gets a title text.
        val headerMessage = if (config.header?.type != HeaderType.Elevate) {
            when (config.screenType) {
                ScreenType.ArtWall, ScreenType.MuscleBooster, ScreenType.MuscleBooster4Subs ->
                    context.getString(R.string.premium_header_title_art)
                // These screen types show the plan title in upper case.
                ScreenType.MuscleBooster1, ScreenType.MuscleBooster2, ScreenType.Hily ->
                    context.getString(R.string.premiumPlan_title3).uppercase()
                else -> null
            }
        } else {
            null
        }
        val trialConfig = router.trialSwitchableConfig
        val data = ScreenContent(
            productType = productType,
            products = premiumProducts,
            personalization = personalizationMessage,
            header = headerMessage,
            timer = config.timer,
            showQuestions = config.isFreeQuestionEnabled,
            filterState = FilterState2(
                switchOn = router.trialSwitchableConfig.isSwitchOn,
                group = router.trialSwitchableConfig.products
                    ?.mapNotNull { sku -> products.firstOrNull { it.sku == sku } }
                    ?.takeIf { it.isNotEmpty() }
                    .let { items ->
                        when(productType) {
                            // Only ArtWall and MuscleBooster get a trial group. Other types, or no
                            // loaded trial products, leave the group null. valueOf throws if
                            // ProductType has no constant with the same name.
                            ScreenType.ArtWall -> items?.map { product ->
                                SubscriptionArtWallItem(product, null, product.sku == trialConfig.selectedProduct, null)
                            }
                            ScreenType.MuscleBooster -> items?.map { product ->
                                SubscriptionMuscleBoosterItem(
                                    product,
                                    if (product.sku == trialConfig.bestOffer) ProductBadge.BestOffer else null,
                                    product.sku == trialConfig.selectedProduct
                                )
                            }
                            else -> null
                        }
                    }?.let { SubscriptionGroup(
                        productType = ProductType.valueOf(productType.name),
                        items = it)
                    },
                delegate = { enabled ->
                    EventLogger.logEvent(analyticsService, PremiumEvent.TrialSwitcherTapEvent(enabled))
                }
            ),
            rating = router.socialProofConfig.map())
        // Both calls are skipped when no view is attached.
        view?.showState(data)
        // With an active subscription the position is 1f with offset 32, otherwise 0.8f with
        // offset 50, converted by toPx.
        view?.setPosition(if(data.hasActiveSubscription) 1f else 0.8f, (if(data.hasActiveSubscription) 32 else 50).toPx())
    }
}
