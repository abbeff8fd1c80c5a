package unnamed

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers

class NebulaTalkChatGateway : ChatGateway {

    /**
     * Must be assigned before any member is used, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nebulatalkUseCase: NebulaTalkUseCase

    override val isAvailable: Boolean
        get() = nebulatalkUseCase.repository.isAvailable

    override val useCaseName: String
        get() = nebulatalkUseCase.value

    override fun getChatByUuid(uuid: String): Disposable {
        return nebulatalkUseCase.repository.fetchChat(uuid)
            .subscribe()
    }

    override fun loadProducts(
        request: ChatRequest,
        needSubscriptions: Boolean,
        onProductsLoaded: (List<UiProduct>) -> Unit,
        onInactiveSubscriptionLoaded: (List<UiProduct>) -> Unit,
        error: (Throwable) -> Unit
    ): Disposable {
        // zip hands results to ChatProductsMapper in list order: products first, subscriptions
        // only when needSubscriptions is set.
        val sources = if (needSubscriptions) {
            listOf(
                nebulatalkUseCase.repository.fetchProducts(request),
                nebulatalkUseCase.repository.fetchSubscriptions()
            )
        } else {
            listOf(
                nebulatalkUseCase.repository.fetchProducts(request)
            )
        }

        // Waits for every source, and any single failure goes to error instead. Callbacks run on
        // the main thread.
        return Single.zip(sources, ChatProductsMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { products ->
                    products.filter { it.active }.run(onProductsLoaded)
                    products.filterNot { it.active }.run(onInactiveSubscriptionLoaded)
                }, { error(it) }
            )
    }

    override fun refresh() = nebulatalkUseCase.repository.refresh()

}
