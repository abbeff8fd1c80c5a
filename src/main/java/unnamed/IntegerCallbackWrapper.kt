/*
 * Adapts a friend-request callback into a function on Int by forwarding the value unchanged.
 */
package unnamed

class IntegerCallbackWrapper(
    private val callback: FriendRequestCallback
) : Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        callback.invoke(p1)
    }
}
