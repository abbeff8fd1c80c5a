/*
 * Presents the premium paywall. Product ids come from the trial-switch and premium configs, and
 * bindView picks a header layout. showProducts turns loaded ProductDetails into subscription
 * buttons, an optional trial offer group, and header and personalization text, then pushes one
 * ScreenContent to the view. refresh restores purchases through the interactor.
 * personalizationManager must be set before showProducts runs with a personalization configured.
 */
package unnamed

import android.os.Bundle
import genesis.nebula.R
import genesis.nebula.model.billing.ProductDetails

class PremiumPresenter2 : BasePaywallPresenter<ShopView, PremiumRouter, PremiumPaywallRouter>(), LoadableView11<ShopView> {
    lateinit var personalizationManager: PersonalizationFormatter

    override fun getProductIds(): List<String> {
        // Trial-switch products come first, followed by the premium config's products; a null
        // trial list adds nothing, and duplicates are kept.
        return config.premiumTrialSwitchableConfig.products.orEmpty().plus(getPremiumConfig().products)
    }

    fun createFeatures(): List<ScopeItem> {
        // The last argument adds the free trial report line to the features.
        return ScopeItem.ScopeItemFactory.createItems(R.array.premiumScope, context.getColor(R.color.white), context, getPremiumConfig().freeReportList.orEmpty().isNotEmpty())
    }

    override fun refresh() {
        interactor.restorePurchases()
    }

    override fun bindView(view: ShopView, savedInstanceState: Bundle?) {
        super.bindView(view, savedInstanceState)
        val config = getPremiumConfig()
        val showAttachedLoader = config.isHardPayWallEnabled && config.specialOffer == null
        if (showAttachedLoader) {
            view.showLoader()
        }
        view.hideLoader()
        view.dismiss()

        // A null header or an unlisted type falls to the empty header. Scope and Image both list
        // the features, and Image adds the header url, which is empty if absent.
        when(config.header?.type) {
            HeaderType.Scope -> view.showPaywall(PaywallHeaderContent.ListState(createFeatures()))
            HeaderType.Image -> view.showPaywall(PaywallHeaderContent.TitledList(config.header?.url.orEmpty(), createFeatures()))
            // Elevate gets a filter state saying whether the model is restored, or false when
            // there is no model.
            HeaderType.Elevate -> view.showPaywall(PaywallHeaderContent.FilterState(model?.isRestored ?: false))
            else -> view.showPaywall(PaywallHeaderContent.EmptyState)
        }
    }

    override fun showProducts(products: List<ProductDetails>, promoCode: DiscountProducts?) {
        // router holds the base config, used below for the trial switch, while config shadows it
        // with the premium config.
        val router = config
        val config = getPremiumConfig()
        val productType = config.screenType
        // Falls back to the built-in product lists when none of the configured products were loaded.
        val filteredProducts = config.products
            .mapNotNull { sku -> products.firstOrNull { it.sku == sku } }
            .takeIf { it.isNotEmpty() }
            ?: when(config.screenType) {
                ScreenType.ArtWall, ScreenType.MuscleBooster -> ProductCatalog.geoSubscriptions
                else -> ProductCatalog.subscriptions
            }
        val premiumProducts = ButtonsStackData(filteredProducts.map { SubscriptionButton(it) })
        // Null when no personalization is configured; otherwise the text comes from
        // personalizationManager.
        val personalizationMessage = config.personalization?.let { personalizationManager.format(it) }
        // Elevate headers never get a title; other headers get one only for the screen types
        // listed.
        val headerMessage = if (config.header?.type != HeaderType.Elevate) {
            when (config.screenType) {
                ScreenType.ArtWall, ScreenType.MuscleBooster, ScreenType.MuscleBooster4Subs ->
                    context.getString(R.string.premium_header_title_art)
                ScreenType.MuscleBooster1, ScreenType.MuscleBooster2, ScreenType.Hily ->
                    context.getString(R.string.premiumPlan_title3).uppercase()
                else -> null
            }
        } else {
            null
        }
        val trialConfig = router.premiumTrialSwitchableConfig
        // The trial switch's products that were loaded; only ArtWall and MuscleBooster get a trial
        // group. Other types, or no loaded trial products, leave the group null.
        val trialGroup = trialConfig.products
            ?.mapNotNull { sku -> products.firstOrNull { it.sku == sku } }
            ?.takeIf { it.isNotEmpty() }
            .let { items ->
                when (productType) {
                    ScreenType.ArtWall, ScreenType.MuscleBooster -> items?.map { product -> SubscriptionButton(product) }
                    else -> null
                }
            }?.let { OfferContainer(ButtonsStackData(it)) }
        val data = ScreenContent(
            productType,
            premiumProducts,
            personalizationMessage,
            headerMessage,
            config.timer,
            config.isFreeQuestionEnabled,
            trialGroup,
            FilterState2(trialConfig.products, trialConfig.isSwitchOn),
        )
        view?.showState(data)
        // With an active subscription the view is positioned with 1f and 32 converted by toPx;
        // otherwise with 0.8f and 50.
        view?.setPosition(if (data.hasActiveSubscription()) 1f else 0.8f, (if (data.hasActiveSubscription()) 32 else 50).toPx().toFloat())
    }
}
