package unnamed

class TagsActionHandler : PaginationManager {

    internal var action: ((Int) -> Unit)? = null

    /**
     * One lazy instance, so the same load-more item is appended on every page.
     */
    private val delegate: LoadMoreItem by lazy {
        LoadMoreItem(IncrementPageAction(this))
    }
    var currentItem: MetaPagination? = null

    override fun setAction(action: (Int) -> Unit) {
        this.action = action
    }

    override fun request(
        request: PaginationRequest,
    ) {
        val meta = request.meta
        currentItem = meta
        // Last page means the current page is the last, e.g. 3 of 3. Null meta never counts as last.
        val isLast = meta != null && meta.currentPage == meta.lastPage
        val data = request.items
        val onSuccess = request.callback
        // The load-more item is appended only while pages remain
        if (isLast) {
            onSuccess(data)
        } else {
            onSuccess(data + delegate)
        }
    }
}
