/*
 * Handles a loaded feed and article pair: it first stores the pair as the presenter's pending
 * feed, then populates the feed from it and the captured products.
 */
package unnamed

import genesis.nebula.model.billing.ProductDetails
import genesis.nebula.model.feed.FeedItemDTO

class ProductsPairHandler(
    val presenter: CompatibilityReportPresenter,
    val products: List<ProductDetails>,
) : (Pair<List<FeedItemDTO>, List<ArticleModel>>) -> Unit {

    override fun invoke(data: Pair<List<FeedItemDTO>, List<ArticleModel>>) {
        presenter.pendingFeed = data
        presenter.populateFeed(data, products)
    }
}
