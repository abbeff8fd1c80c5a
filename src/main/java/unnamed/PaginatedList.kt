package unnamed

/**
 * items may be null; the pagination cursor is null on the last page.
 */
class PaginatedList<T>(val items: List<T>?, val pagination: PageCursor?)
