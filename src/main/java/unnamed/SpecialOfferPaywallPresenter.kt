package unnamed

import android.os.Bundle

class SpecialOfferPaywallPresenter : BasePaywallPresenter<BonusPurchaseReminderView, PremiumRouter, FeedbackListener>(), BonusPurchaseReminderPresenter<BonusPurchaseReminderView> {

    /**
     * When isSpecialOffer is true and special-offer products exist, those are used. Otherwise the
     * regular list is used.
     */
    override fun getProductIds(): List<String> {
        if (isSpecialOffer) {
            getPremiumConfig().specialOffer?.products?.let { return it }
        }
        return getPremiumConfig().products
    }
    var isSpecialOffer: Boolean = false

    override fun handleProducts(products: List<PriceInfo>) {
        // An empty list falls back to ProductCatalog.weeklySubscription, so the view always
        // receives an item.
        val product = products.firstOrNull() ?: ProductCatalog.weeklySubscription
        val productDetails = ProductDetailsItem(product)
        view?.showItems(productDetails)
        view?.showMessage(productDetails.details)
    }

    override fun onProductSelectedHook(product: PriceInfo?) {
        StickyEventBus.postEvent(ProfileReloadEvent)
        // A null model is treated as not first launch.
        router.onFeedbackSaved(product?.sku, model?.isFirstLaunch ?: false)
    }

    override fun onMessagesLoaded(products: List<PriceInfo>): Unit {
        handleProducts(products)
        return Unit
    }

    override fun onSelectProduct(product: PriceInfo) {
        onProductClick(product)
    }

    /** The close button does what the screen's back press does. */
    override fun onCloseClick() = EventBus.post(BasePresenterFragment.DebounceEvent(true))

    override fun bindView(view: BonusPurchaseReminderView, savedInstanceState: Bundle?) {
        // Set before super.bindView runs. A missing bundle or key reads as false.
        isSpecialOffer = savedInstanceState?.getBoolean(IS_SPECIAL_OFFER_KEY) ?: false
        with(view) {
            hideLoading()
            showError()
            close()
            showContent()
        }
        super.bindView(view, savedInstanceState)
    }

    override fun setButtonsEnabled(enabled: Boolean, hasLoading: Boolean) {
        // A special offer's back press closes the paywall instead of offering again.
        if (isSpecialOffer) {
            handleCompatibilityFlow()
        } else {
            super.setButtonsEnabled(enabled, hasLoading)
        }
    }

    override fun trackPaywallShown() {
        // Special offers track with the special-offer source and loadSuccess false instead of the
        // base event.
        if (isSpecialOffer) {
            analyticsService.logEvent(
                SubscriptionEvent.SubscriptionScreenOpenEvent(
                    OfferAction(
                        entry = ScreenSource.SpecialOfferSource,
                        screenType = UpsaleType.SpecialOffer,
                    ),
                    false,
                )
            )
        } else {
            super.trackPaywallShown()
        }
    }

    override fun trackProductSelected(model: PriceInfo): Unit? {
        if (isSpecialOffer) {
            return AnalyticsHelper.logSelected(
                analyticsService,
                OfferAction(
                    entry = ScreenSource.SpecialOfferSource,
                    screenType = UpsaleType.SpecialOffer,
                ),
                model,
                false,
            )
        } else {
            return super.trackProductSelected(model)
        }
    }

    companion object {
        private const val IS_SPECIAL_OFFER_KEY = "isSpecialOffer"
    }
}
