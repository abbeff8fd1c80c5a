package unnamed

/**
 * Pages a list: setAction gets the loader of a page by number, and request hands one loaded page
 * on to be shown, with a load-more item after it while pages remain.
 */
interface PaginationManager {
    fun setAction(action: (Int) -> Unit)

    fun request(request: PaginationRequest)
}
