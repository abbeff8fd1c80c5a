package unnamed

import android.util.Log

/**
 * A friend fetched from the back end: the fetch is logged under the member id asked for.
 */
class FetchFriendSuccessHandler(
    private val repository: FriendRepository,
    private val memberId: String,
) : (Friend) -> Unit {

    override fun invoke(friend: Friend) {
        Log.i("FriendRepository", "Member $memberId fetched as ${friend.userId}")
    }
}
