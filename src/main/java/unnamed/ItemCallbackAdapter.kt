/*
 * Wraps a FriendEntry callback, forwarding each item to it unchanged.
 */
package unnamed

internal class ItemCallbackAdapter(private val callback: (FriendEntry) -> Unit) : (FriendEntry) -> Unit {

    override fun invoke(item: FriendEntry) {
        callback.invoke(item)
    }

}
