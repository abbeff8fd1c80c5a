package unnamed

import android.os.Bundle

class SpecialOfferPaywallPresenter : BasePaywallPresenter<SpecialOfferView, PremiumRouter, FeedbackListener>(), SpecialOfferContract<SpecialOfferView> {

    /**
     * When isSpecialOffer is true and special-offer products exist, those are used. Otherwise the
     * regular list is used, which may be null.
     */
    override val productIds: List<String>?
        get() {
            if (isSpecialOffer) {
                premiumConfig.specialOffer?.products?.let { return it }
            }
            return premiumConfig.products
        }
    var isSpecialOffer: Boolean = false

    override fun handleProducts(products: List<PriceInfo>) {
        // An empty list falls back to ProductCatalog.weeklySubscriptionCopy, so the view always
        // receives an item.
        val product = ListUtils.firstOrNull(products) ?: ProductCatalog.weeklySubscriptionCopy
        val productDetails = ProductDetailsItem(product)
        view?.showItems(productDetails)
        view?.showMessage(productDetails.details)
    }

    override fun onProductSelectedHook(product: PriceInfo?) {
        StickyEventBus.postEvent(ProfileEvent.instance)
        // A null model is treated as not first launch.
        router.onFeedbackSaved(product?.sku, model?.isFirstLaunch ?: false)
    }

    override fun onMessagesLoaded(products: List<PriceInfo>): Unit {
        handleProducts(products)
        return Unit
    }

    override fun showCard(product: PriceInfo) {
        super.showCard(product)
    }

    override fun onViewCreated(view: SpecialOfferView, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated runs. A missing bundle or key reads as false.
        isSpecialOffer = savedInstanceState?.getBoolean(IS_SPECIAL_OFFER_KEY) ?: false
        with(view) {
            hideLoading()
            showError()
            close()
            showContent()
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setButtonsEnabled(enabled: Boolean, hasLoading: Boolean) {
        // Special offers hide the buttons instead of changing their enabled state.
        if (isSpecialOffer) {
            hideButtons()
        } else {
            super.setButtonsEnabled(enabled, hasLoading)
        }
    }

    override fun trackPaywallShown() {
        // Special offers track with the special-offer source and loadSuccess false instead of the
        // base event.
        if (isSpecialOffer) {
            analyticsService.logEvent(
                SubscriptionAnalyticsEvent.SubscriptionScreenOpenEvent(
                    action = OfferAction(
                        source = ScreenTracker.SpecialOfferSource.instance,
                        upsaleType = UpsaleType.SpecialOffer,
                    ),
                    loadSuccess = false,
                )
            )
        } else {
            super.trackPaywallShown()
        }
    }

    override fun trackProductSelected(model: PriceInfo) {
        if (isSpecialOffer) {
            logProductSelected(
                analyticsService = analyticsService,
                action = OfferAction(
                    source = ScreenTracker.SpecialOfferSource.instance,
                    upsaleType = UpsaleType.SpecialOffer,
                ),
                product = model,
                loadSuccess = false,
            )
        } else {
            super.trackProductSelected(model)
        }
    }

    companion object {
        private const val IS_SPECIAL_OFFER_KEY = "isSpecialOffer"
    }
}
