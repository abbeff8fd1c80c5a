package unnamed

import kotlin.jvm.internal.Lambda

class SelectItemByIdFunction(
    private val presenter: NebulatalkFeedPresenter,
    private val itemId: String
) : Lambda<Unit>(1), Function1<ItemList, Unit> {
    /**
     * Sends an event for the first item whose uuid equals itemId. If none matches, nothing is
     * sent.
     */
    override fun invoke(it: ItemList) {
        it.items.find { item -> item.uuid == itemId }?.let {
            presenter.router.sendEvent(it.toSendEvent(null))
        }
    }
}
