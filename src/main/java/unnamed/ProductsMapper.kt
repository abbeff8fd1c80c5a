/*
 * Callback that receives loaded product details and turns them into list items for a
 * BalancePagePresenter2, then pushes them to the presenter's view. An empty list falls back to
 * catalog products. Each product is matched to a credit item by SKU, and a token holder and timer
 * are appended when the presenter's model has them.
 */
package unnamed

import genesis.nebula.model.remoteconfig.ChatPurchaseScreenType
import kotlin.jvm.internal.Lambda
import genesis.nebula.model.billing.ProductDetails

class ProductsMapper(
    private val model: BalancePagePresenter2
) : Lambda<Unit>(1), Function1<List<ProductDetails>, Unit> {
    override fun invoke(products: List<ProductDetails>) {
        val idProductList = if (products.isEmpty()) ProductCatalog.chatBalanceProducts else products

        val productListener = ProductCreditHandler(model)
        // A product is dropped if findItem finds no match for its SKU, or if the match has a null
        // id or rating. For example, three products with one unmatched give two items.
        val items = idProductList.mapNotNull { idProduct ->
            model.findItem(idProduct.sku)?.let { credit ->
                val isRemoteBalancePayment = model.config.chatPurchaseConfig.chatBalance == ChatPurchaseScreenType.Payment
                val resources = model.config.balanceConfig()
                credit.id?.let { id ->
                    credit.rating?.let { rating ->
                        CreditPackItem(
                            subtitle = id,
                            title = credit.name.orEmpty(),
                            badgeType = credit.badgeType,
                            priceInfo = idProduct,
                            rating = rating,
                            discount = credit.price,
                            scale = credit.score,
                            highlighted = isRemoteBalancePayment,
                            multiplier = resources,
                            onChanged = productListener,
                        )
                    }
                }
            }
        }

        // Either side of the pair is null when the model's source or offer is null.
        val tag = model.model.let { tag ->
            tag.source?.let { TokenHolder(it) } to tag.offer?.let { TimerItem(it) }
        }

        val tokenHolderStory = listOfNotNull(tag.first)
        val timerItems = listOfNotNull(tag.second)
        // The order is credit items, then the timer, then the token holder. If the view is null,
        // nothing is shown.
        val list = items + (timerItems + tokenHolderStory)
        model.view?.showItems(list)
    }
}
