/*
 * Resets a retry screen and, when the presenter has an item, adds a reload by its id.
 */
package unnamed

class RetryAction2(private val presenter: RetryPresenter) : Function0<Unit> {
    override fun invoke() {
        presenter.disposables.clear()
        presenter.view?.let { view ->
            view.setLoadingVisible(false)
        }
        presenter.view?.let { view ->
            view.setRetryEnabled(true)
        }
        val id = presenter.item?.id
        if (id != null) {
            // With requestDisposables null, loadById is not called at all.
            presenter.requestDisposables?.add(presenter.repository.loadById(id))
        }
    }
}
