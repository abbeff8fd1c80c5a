package unnamed

/**
 * items may be null; the pagination cursor is always present.
 */
internal class PaginatedList(val items: List<ListItem>?, val pagination: PageCursor)
