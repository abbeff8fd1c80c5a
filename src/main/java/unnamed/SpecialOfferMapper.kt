/*
 * Turns loaded billing products into the offers that ChatOffersPresenter shows, then refreshes its
 * view. Each remote offer in presenter.allOffers is matched to a product by sku, keeping the order
 * of allOffers.
 */
package unnamed

import genesis.nebula.model.remoteconfig.ChatSpecialOffer
import genesis.nebula.model.billing.ProductDetails

class SpecialOfferMapper(
    private val presenter: ChatOffersPresenter
) : (List<ProductDetails>) -> Unit {

    override fun invoke(productDetails: List<ProductDetails>) {
        val offers = presenter.allOffers
            .mapNotNull { remote: ChatSpecialOffer ->
                val product = productDetails.firstOrNull { it.sku == remote.product } ?: return@mapNotNull null
                val oldProduct = productDetails.firstOrNull { it.sku == remote.oldProduct }
                Offer(
                    product = product,
                    oldProduct = oldProduct,
                    crossedTextInDescription = remote.crossedTextInDescription,
                    description = remote.description,
                    label = remote.label,
                    units = remote.units,
                    unitCount = remote.unitCount,
                    price = remote.price,
                    isIntroOffer = remote.isIntroOffer,
                    highlighted = remote.isHighlighted
                )
            }
        presenter.offers = offers

        // The target position is the first offer not yet shown in the paywall, so flags [true,
        // false, true] give 1. A null result gives 0. With no view attached, the offers are still
        // stored but nothing is notified.
        val firstNotShown = offers.indexOfFirstOrNull { !it.wasShownInPaywall }
        presenter.view?.onListUpdated(position = firstNotShown ?: 0, data = ArrayList(offers))

        presenter.view?.onComplete()
    }

}
