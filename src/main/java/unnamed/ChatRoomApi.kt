/*
 * Declares friend operations that each return an RxJava Single: fetch, create, add, update, remove
 * and invite, plus a call that lists every stored user as UserOrm rows.
 */
package unnamed

import genesis.nebula.data.source.database.api.model.horoscope.UserOrm
import io.reactivex.Single

interface ChatRoomApi {
    fun fetchFriend(memberId: String): Single<FriendMember>
    fun createUser(user: User?, birthDate: String?): Single<Unit>
    fun addFriend(user: User, f: NewFriend?, pub: String?): Single<AddedFriend>
    /**
     * This is the only call whose result may be null.
     */
    fun updateFriend(f: NewFriend?): Single<String?>
    fun removeFriend(friendId: String): Single<Friend>
    fun inviteFriend(f: NewFriend?): Single<FriendMember?>
    fun getAllFriends(): Single<List<UserOrm>>
}
