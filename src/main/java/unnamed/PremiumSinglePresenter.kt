package unnamed

import android.os.Bundle
import genesis.nebula.R
import genesis.nebula.model.billing.ProductDetails

/**
 * The single-product paywall's presenter (screen types DefaultSingle and DefaultSingleAggressive;
 * see PremiumSinglePurchaseFragment, which calls it): the screen's picture, title, features and
 * terms, the first loaded product's price on the purchase button, the close button as the screen's
 * back press and the restore button.
 */
class PremiumSinglePresenter :
    BasePaywallPresenter<PremiumSinglePurchaseView, PremiumRouter, PremiumPaywallRouter>(),
    Resumable<PremiumSinglePurchaseView> {

    override fun bindView(view: PremiumSinglePurchaseView, bundle: Bundle?) {
        super.bindView(view, bundle)
        view.loadBackground()
        view.showVideoHeader()
        view.setTitle(context.getString(R.string.premium_your_purchases_what_you_get_title))
        view.showFeatures(
            ArrayList(
                ScopeItem.ScopeItemFactory.createItems(
                    arrayId = R.array.scopes,
                    color = R.drawable.ic_scope_lock,
                    context = context,
                    withFreeTrialReport = getPremiumConfig().freeReportList.orEmpty().isNotEmpty()
                )
            )
        )
        view.setupTermsLink()
        view.setupCloseButton()
        view.setupRestoreButton()
    }

    override fun showProducts(products: List<ProductDetails>, discount: DiscountProducts?) {
        // With no loaded product the monthly subscription is offered, as on the calm screen.
        val product = products.firstOrNull() ?: ProductCatalog.monthlySubscription
        view?.setDescription(SubscriptionPriceText(product).buildSpannableText(context, "#FFFFFF"))
        view?.setupPurchaseButton(product)
    }

    /** Nothing is reloaded when the screen comes back: the products stay as loaded. */
    override fun onResume() = Unit

    override fun onPause() = Unit

    /** The close button does what the screen's back press does. */
    override fun onCloseClick() = EventBus.post(BasePresenterFragment.DebounceEvent(true))

    override fun onRestoreClick() = interactor.restorePurchases()
}
