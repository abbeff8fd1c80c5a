/*
 * Finds the product whose sku matches config.product and wraps it in a PriceChange. The
 * PriceChange carries the config's old price, new price and credits, plus a
 * KeenOfferPurchaseAction for that product. The result goes to onProductSelected, which receives
 * null when no product matches.
 */
package unnamed

import androidx.fragment.app.Fragment
import genesis.nebula.model.remoteconfig.KeenOfferConfig
import genesis.nebula.model.billing.ProductDetails

class KeenOfferProductMapper(
    val config: KeenOfferConfig,
    val offerHandler: IntroOfferNavigator,
    val fragment: Fragment,
    val listener: AddContextSource.PinnedIntroOffer.PinnedIntroContext,
    val analytics: AstrologerChatEvent.PinnedIntroOfferClick.IntroOfferPlace,
    val onProductSelected: (PriceChange?) -> Unit
) : (List<ProductDetails>) -> Unit {
    override fun invoke(products: List<ProductDetails>) {
        // find takes the first matching sku, so an empty list or no match yields null.
        val details = products.find { it.sku == config.product }
        onProductSelected.invoke(details?.let { it ->
            PriceChange(
                it,
                config.oldPrice,
                config.newPrice,
                config.credits,
                KeenOfferPurchaseAction(
                    offerHandler,
                    config,
                    it,
                    fragment,
                    listener,
                    analytics,
                    onProductSelected,
                )
            )
        })
    }
}
