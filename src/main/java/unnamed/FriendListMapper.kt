package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Maps each stored record in order. An empty list yields an empty list.
 */
object FriendListMapper : Lambda<List<Friend2>>(1), Function1<List<FriendRecord>, List<Friend2>> {
    override fun invoke(list: List<FriendRecord>): List<Friend2> {
        return list.map {
            it.toFriend()
        }
    }
}
