/*
 * Fills the presenter's view from its model once prices arrive; a true flag prefers the
 * personalized title and text and falls back to the plain ones when those are null, while a false
 * flag always uses the plain ones.
 */
package unnamed

class ModelBindingAction(
    private val instance: PicturePremiumPresenter,
    private val flag: Boolean
) : (List<PriceInfo>) -> Unit {
    override fun invoke(list: List<PriceInfo>) {
        // An empty price list falls back to the weekly subscription, so openChat always gets a
        // price.
        val first = list.getOrNull(0) ?: ProductCatalog.weeklySubscription
        instance.view?.showOffer(instance.model.offer)
        instance.view?.openChat(
            when (flag) {
                true -> instance.model.personalizedTitle ?: instance.model.title
                false -> instance.model.title
            },
            instance.model.details,
            first
        )
        instance.view?.showLoading()

        instance.view?.showMessage(
            when (flag) {
                true -> instance.model.personalizedText ?: instance.model.text
                false -> instance.model.text
            }
        )

    }
}
