/*
 * Once products load, chooses a feature id and requests an offer for it.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ProductsLoadedHandler(val presenter: PicturePremiumPresenter) : Lambda<Unit>(1), Function1<List<PriceInfo>, Unit> {

    override fun invoke(products: List<PriceInfo>) {
        val presenter = presenter
        // This is true when the interactor is active or the first product has no trial days, which
        // includes an empty list.
        val isFreeTrial = presenter.interactor.isActive() || products.firstOrNull()?.trialDays == null
        val featureId = if (isFreeTrial) {
            presenter.model.trialFeatureId ?: presenter.model.featureId
        } else presenter.model.featureId
        presenter.interactor.createOffer(
            productIds = listOf(featureId),
            callback = ModelBindingAction(presenter, isFreeTrial),
        )
    }
}
