package unnamed

import genesis.nebula.model.billing.ProductDetails

/**
 * Bound callback for OfferPresenter.onFetchProducts that fills the presenter's view once products
 * arrive. It takes the first product, or the weekly subscription from ProductCatalog when the list
 * is empty. It then sets the title, the product and button text, shows the content and sets the
 * footer. The view is nullable, so each step is skipped while no view is attached.
 */
internal class ProductsFetchedHandler(presenter: OfferPresenterContract) :
    BoundFunctionReference(1, presenter, OfferPresenter::class.java, "onFetchProducts", "onFetchProducts(Ljava/util/List;)V", 0),
    (List<ProductDetails>) -> Unit {
    override fun invoke(p1: List<ProductDetails>) {
        val offerPresenter = this.receiver as OfferPresenter
        val product = p1.getOrNull(0) ?: ProductCatalog.weeklySubscription
        offerPresenter.view?.setTitle(offerPresenter.model.title)
        offerPresenter.view?.setProduct(offerPresenter.model.description, offerPresenter.model.buttonTitle, product)
        offerPresenter.view?.showContent()
        offerPresenter.view?.setFooter(offerPresenter.model.footer)
    }
}
