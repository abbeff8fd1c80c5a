package unnamed

import genesis.nebula.model.billing.ProductDetails
import genesis.nebula.module.common.model.WebPage

/**
 * The presenter of a purchase screen (see BasePresenterFragment and the presenters that implement
 * it): the screen's buttons enabled or not (allowed only inside the onboarding's host, enabled as
 * the screen's debounced back press says), a policy page opened, a failed load retried and a
 * product tapped.
 */
interface PaywallPresenterContract<in V> : ViewPresenter<V> {
    fun setButtonsEnabled(isAllowed: Boolean, enabled: Boolean)

    fun showPrice(webPage: WebPage)

    fun onRetry()

    fun onProductClick(product: ProductDetails)
}

/** A fragment over a view binding that hosts pages, as the purchase screens test their parent for. */
typealias PageHostBindingFragment<VB> = BindingFragment<VB>
