/*
 * List item wrapping a pagination load-more entry. Equality and hash depend only on that entry.
 */
package unnamed

data class PaginationLoaderItem(val pagination: LoadMoreItem) : NebulatalkListItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PaginationLoaderItem) return false

        if (pagination != other.pagination) return false

        return true
    }

    override fun hashCode(): Int {
        // Agrees with equals, which compares only pagination.
        return pagination.hashCode()
    }

    override fun toString(): String {
        return "PaginationLoaderNebulatalkItem(pagination=$pagination)"
    }
}
