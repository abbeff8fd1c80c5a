/*
 * Adapts a paginated load callback to a plain function, passing each list through unchanged.
 */
package unnamed

class ForwardingAction(private val callback: PaginatedLoadCallback) : (ListWithMeta) -> Unit {
    override fun invoke(list: ListWithMeta) {
        callback.invoke(list)
    }
}
