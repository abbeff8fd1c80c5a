/*
 * Casts an EntriesCallback to a function of a list of entries and forwards each result to it
 * unchanged.
 */
package unnamed

class ListResultHandler(
    callback: EntriesCallback
) : Function1<List<ListEntry>, Unit> {
    @Suppress("UNCHECKED_CAST")
    private val callback = callback as (List<ListEntry>) -> Unit

    override fun invoke(result: List<ListEntry>) {
        callback(result)
    }
}
