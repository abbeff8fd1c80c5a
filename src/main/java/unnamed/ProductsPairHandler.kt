package unnamed

import genesis.nebula.model.billing.ProductDetails

class ProductsPairHandler(
    val presenter: CompatibilityReportPresenter,
    val products: List<ProductDetails>,
) : (Pair<CompatibilityReport, OnboardingCompatibility?>) -> Unit {

    override fun invoke(data: Pair<CompatibilityReport, OnboardingCompatibility?>) {
        // The pair is stored on the presenter first, then rendered with the fixed product list.
        presenter.pendingFeed = data
        presenter.populateFeed(data, products)
    }
}
