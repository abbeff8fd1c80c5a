/*
 * Fills a paywall's purchase options list and price banner from the premium config. bindView reads
 * the config, records whether its screen type is CalmAggressive, and builds either an advanced
 * scopes badge list or a ScopeItemFactory list. showProducts uses that flag to choose between
 * showRetry and showError and to size the banner text and image. If showProducts runs before
 * bindView, the flag keeps its default of false.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import genesis.nebula.R
import genesis.nebula.model.billing.ProductDetails

class ScopesPresenter : BasePaywallPresenter<PurchaseOptionsView, PremiumRouter, PremiumPaywallRouter>(), PremiumScreenPresenter<PurchaseOptionsView> {

    /**
     * Set in bindView and read in showProducts.
     */
    private var calmAggressive = false

    override fun bindView(view: PurchaseOptionsView, savedInstanceState: Bundle?) {
        super.bindView(view, savedInstanceState)
        val premiumConfig = getPremiumConfig()
        calmAggressive = premiumConfig.screenType == ScreenType.CalmAggressive

        if (premiumConfig.header?.type == HeaderType.ScopeAdvanced) {
            // Copied to a mutable list so that the extra entry can be inserted.
            val spiritual = context.resources.getStringArray(R.array.premium_scopes_advanced).toMutableList()
            // A null freeReportList counts as empty. add(4, …) needs at least four entries in the
            // array, or it throws IndexOutOfBoundsException.
            if (premiumConfig.freeReportList.orEmpty().isNotEmpty()) {
                spiritual.add(4, context.getString(2131953084))
            }
            // Odd indexes get the parsed colour as badgeCount, and indexes above 1 get the other
            // drawable id. For example, index 0 has no badge and the eye icon, and index 3 has a
            // badge and the other drawable. A NoOpListener is appended after the items.
            this.view?.showOptions(
                spiritual
                    .mapIndexed { index, text ->
                        BadgeItem(
                            label = text,
                            badgeCount = if (index % 2 != 0) Color.parseColor("#222946") else null,
                            color = if (index > 1) 2131232080 else R.drawable.ic_eye_opened,
                        )
                    }
                    .plus(listOf(NoOpListener())),
                false
            )
        } else {
            // withFreeTrialReport is true only when freeReportList is non-null and non-empty.
            this.view?.showOptions(
                ScopeItem.ScopeItemFactory.createItems(
                    arrayId = R.array.scopes,
                    color = R.drawable.ic_scope_lock,
                    context = context,
                    withFreeTrialReport = premiumConfig.freeReportList.orEmpty().isNotEmpty()
                ),
                true
            )
        }
        view.hideLoading()
        view.close()
    }

    override fun showProducts(products: List<ProductDetails>, arguments: DiscountProducts?) {
        // Only the first product is used. An empty list falls back to
        // ProductCatalog.monthlySubscription.
        val product = products.firstOrNull() ?: ProductCatalog.monthlySubscription
        val planInfo = SubscriptionPriceText(product)
        // The two conditions are complements, so exactly one of the two calls is attempted.
        when {
            calmAggressive -> view?.showRetry(planInfo)
            !calmAggressive -> view?.showError(planInfo)
        }
        // The local copy lets the null check smart-cast view for the banner call.
        val view = this.view
        if (view != null) {
            // CalmAggressive gives 24f bold text and a 75 dp image. Otherwise the banner gets 14f
            // normal text and a 60 dp image, converted to pixels by dpToPx.
            val descPriceSize = if (calmAggressive) 24f else 14f
            val imageHeight = context.dpToPx(if (calmAggressive) 75 else 60)
            view.showBanner(ButtonState(planInfo.details, descPriceSize, if (calmAggressive) Typeface.BOLD else Typeface.NORMAL, imageHeight))
        }
    }

    /** The purchase button buys the product it shows. */
    override fun purchase(state: ButtonState) = onProductClick(state.details)
}
