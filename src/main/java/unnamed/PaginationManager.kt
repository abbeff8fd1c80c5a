package unnamed

/**
 * The paging of an astrologers list: while pages are left, the list ends with a loader item, and
 * binding that item asks for the next page.
 */
class PaginationManager {

    private var action: ((Int) -> Unit)? = null

    /** What loads a page, by its number. */
    fun setAction(action: (Int) -> Unit) {
        this.action = action
    }

    /** Hands [items] to [show], with the loader item after them while [meta] has later pages. */
    fun submit(items: List<ChatComponent>, meta: PaginationMeta, show: (List<ChatComponent>) -> Unit) {
        val next = meta.currentPage + 1
        show(if (next <= meta.lastPage) items + ActionWrapper2 { action?.invoke(next) } else items)
    }
}
