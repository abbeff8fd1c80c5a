package unnamed

import genesis.nebula.model.billing.ProductDetails
import genesis.nebula.module.common.model.WebPage

/**
 * The onboarding's premium page's presenter as the page calls it (see MultiPurchaseFragment): the
 * chosen product bought, a plan's price chosen, a policy page opened, and the secondary button
 * (going on without buying).
 */
interface PresenterContract<in V> : PaywallPresenterContract<V> {
    fun onContinueClicked(product: ProductDetails?)

    fun onPlanSelected(plan: SubscriptionPriceText)

    fun openWebPage(webPage: WebPage)

    fun onSecondaryButtonClicked()
}
