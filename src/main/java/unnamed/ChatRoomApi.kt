package unnamed

import genesis.nebula.data.source.database.api.model.horoscope.UserOrm
import io.reactivex.Single

interface ChatRoomApi {
    fun fetchFriend(memberId: String): Single<ChatRoomFactory4>
    fun createUser(user: User?, birthDate: String?): Single<Unit>
    fun addFriend(user: User, f: ChatRoomFactory2?, pub: String?): Single<ChatRoomFactory3>
    /**
     * This is the only call whose result may be null.
     */
    fun updateFriend(f: ChatRoomFactory2?): Single<String?>
    fun removeFriend(friendId: String): Single<Friend>
    fun inviteFriend(f: ChatRoomFactory2?): Single<ChatRoomFactory4?>
    fun getAllFriends(): Single<List<UserOrm>>
}
