package unnamed

/**
 * Forwards each friends list to updater as is.
 */
class ListConsumer(
    private val updater: (List<FriendEntry>) -> Unit,
) : (List<FriendEntry>) -> Unit {

    override fun invoke(friends: List<FriendEntry>) = updater(friends)
}
