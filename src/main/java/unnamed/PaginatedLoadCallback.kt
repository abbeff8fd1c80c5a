/*
 * Handles one loaded page of search results. It stops the progress indicators, then replaces or
 * extends the presenter's items. Next it passes those items and the page meta to the pagination
 * manager. When there is a query, it shows the index of the item matching that key.
 */
package unnamed

class PaginatedLoadCallback(
    val presenter: PaginatedListPresenter<ListForwarder.ListView>,
    val append: Boolean,
    val searchQuery: String?
) : Function1<ListWithMeta<SearchResult, SearchListMeta>, Unit> {
    override fun invoke(result: ListWithMeta<SearchResult, SearchListMeta>) {
        presenter.view?.hideProgress()
        presenter.view?.setRefreshing(false)
        val items = result.items

        // Without append, the list holds only this page. With append, the converted results follow
        // the existing items.
        if (!this.append) {
            val items1 = items
            presenter.items =
                ListUtils.asItems(items1.map { AnalyticsHelper.toModel(it).toSearchResult(null) })
        } else {
            presenter.items.addAll(items.map { AnalyticsHelper.toModel(it).toSearchResult(null) })
        }

        presenter.view?.setLoading(presenter.items.isEmpty())
        presenter.paginationManager.request(
            PaginationRequest(
                items = presenter.items,
                meta = AnalyticsHelper.toPageMeta(result.meta),
                callback = ListForwarder(presenter)
            )
        )
        searchQuery?.let { query ->
            val index =
                DimensionUtils.findIndex(presenter.items, MatchByKeyPredicate(key = query)) ?: return
            presenter.view?.showCount(index)
        }
    }
}
