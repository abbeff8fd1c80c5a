/*
 * Receives the result of a Plan list load: the items or the failure.
 */
package unnamed

interface ListLoadCallback {
    fun onLoaded(items: List<Plan>)

    fun onError(error: Throwable)
}
