package unnamed

import genesis.nebula.model.billing.ProductDetails
import io.reactivex.functions.Consumer

/**
 * The special offer's products as its page shows them (see SpecialOfferPresenter and
 * ZodiacPurchasePresenter): the first product Play sells, under the user's sign, with the
 * discount the offer was opened with.
 */
class SpecialOfferStateMapper(
    private val config: SpecialOfferPresenter,
    private val replaceTrialPriceWithDiscount: Float?,
) : Consumer<List<ProductDetails>> {

    override fun accept(products: List<ProductDetails>) {
        val product = products.firstOrNull() ?: return
        val sign = config.interactor.resolve(config.interactor.getSource())
        config.view?.onStateChanged(SpecialOfferState(sign.name, null, null, product, replaceTrialPriceWithDiscount))
    }
}
