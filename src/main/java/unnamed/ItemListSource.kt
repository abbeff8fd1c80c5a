package unnamed

import io.reactivex.disposables.Disposable

interface ItemListSource : BaseContract {
    /**
     * Returns a star-projected ChatFlow, so callers cannot rely on its element type.
     */
    fun loadItem(
        id: ItemId2,
    ): Disposable
    val title: String
    val items: List<IdValuePair>
}
