package unnamed

import io.reactivex.disposables.Disposable

/**
 * Interactor of the new post form: it sends the post and reports to the PostCreateCallback given to
 * attachView.
 */
interface ItemListSource : ItemsProvider {
    fun attachView(view: Any?)
    /**
     * Returns the Disposable of the subscription.
     */
    fun loadItem(
        id: NebulatalkNewPost,
    ): Disposable
    val title: String?
    override val items: List<IdValuePair>
}
