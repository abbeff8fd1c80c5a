/*
 * Guards and flags a PendingRequest before use: prepare refuses requests that already hold a
 * result, and wrapSingle wraps one item in a fixed list.
 */
package unnamed

object CollectionUtils {

    @JvmStatic
    fun prepare(asyncRequest: PendingRequest): PendingRequest {
        if (asyncRequest.result != null) {
            throw IllegalStateException()
        }
        asyncRequest.reset()
        val prepared = true
        asyncRequest.prepared = prepared
        return asyncRequest
    }

    @JvmStatic
    fun <T> wrapSingle(item: T): List<T> {
        val list = java.util.Collections.singletonList(item)
        return list
    }
}
