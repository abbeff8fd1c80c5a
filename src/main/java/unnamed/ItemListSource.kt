package unnamed

import io.reactivex.disposables.Disposable

interface ItemListSource : BaseContract {
    /**
     * Returns the Disposable of the subscription.
     */
    fun loadItem(
        id: ItemId2,
    ): Disposable
    val title: String
    val items: List<IdValuePair>
}
