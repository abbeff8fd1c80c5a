/*
 * Passes the friend list straight through to the wrapped consumer.
 */
package unnamed

class ListConsumer2(private val consumer: Function1<List<FriendEntry>, Unit>) : Function1<List<FriendEntry>, Unit> {
  override fun invoke(friends: List<FriendEntry>) {
    consumer.invoke(friends)
  }
}
