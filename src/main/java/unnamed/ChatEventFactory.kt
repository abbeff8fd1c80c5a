/*
 * Declares a factory that starts a keyed request, reporting place-search results or load errors,
 * and returns a request that can be cancelled.
 */
package unnamed


interface ChatEventFactory {

    fun create(
        key: String,
        placeSearchHandler: (List<*>) -> Unit,
        loadErrorHandler: (Throwable) -> Unit
    ): CancellableRequest
}
