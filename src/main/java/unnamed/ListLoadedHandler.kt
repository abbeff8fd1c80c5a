/*
 * Ignores the loaded list, subscribes to the presenter's interactor and keeps the returned
 * subscription in the presenter's disposables.
 */
package unnamed

class ListLoadedHandler(
    private val presenter: ChatTabPresenter,
) : Function1<List<Any>, Unit> {
    override fun invoke(data: List<Any>) {
        val disposable = presenter.interactor.subscribe(AstrologerChatListLoader(presenter))
        presenter.disposables.add(disposable)
    }
}
