/*
 * Function wrapper that forwards each SocketConfig list unchanged to callback.
 */
package unnamed

class ItemsListConsumer(private val callback: (List<SocketConfig>) -> Unit) :
    (List<SocketConfig>) -> Unit {
    override fun invoke(items: List<SocketConfig>) {
        callback.invoke(items)
    }
}
