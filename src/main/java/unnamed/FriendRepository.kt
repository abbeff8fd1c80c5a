package unnamed

import genesis.nebula.data.entity.user.FriendCreateEntity
import genesis.nebula.data.entity.user.UserEntity
import genesis.nebula.data.entity.user.map
import genesis.nebula.data.entity.zodiac.ZodiacSignTypeEntity
import java.util.Date
import javax.inject.Inject
import genesis.nebula.model.user.User

class FriendRepository : ChatRoomApi {

    @Inject
    lateinit var userRemote: HoroscopeRepository8

    @Inject
    lateinit var userDatabase: UserDatabase

    @Inject
    lateinit var remote: FriendCreateUseCase

    @Inject
    lateinit var userDatabaseSource: HoroscopeRepository2

    @Inject
    lateinit var userCache: ConfigHolder5

    @Inject
    lateinit var friendApi: OfferScreenState

    @Inject
    lateinit var friendSync: ChatSettingsHolder
    override fun fetchFriend(memberId: String): s29<ChatRoomFactory4> {
        val response = requireRemote().api.deleteMember(memberId).j(vr8.c)
        val member = y29(response) { FetchFriendResponseMapper(it) }
        val onFetched = FetchFriendSuccessHandler(this, memberId)
        return s29(member) { onFetched(it) }
    }

    override fun createUser(user: User?, birthDate: String?): i29<Unit> {
       // A missing birth date, user or user id skips the request and returns a fallback result
       // instead.
       return if(birthDate != null) {
            val politicsId = user?.id
            if (user != null && politicsId != null) {
                val request = userRemote.api().updateUser(birthDate)
                // The local save runs only after updateUser emits. The user is stored under its
                // own id.
                val saved = s29(request) { _ ->
                    val userEntity: UserEntity = map(user)
                    saveUser(userEntity, politicsId)
                }
                c39(saved, CreateUserErrorHandler(0)).j(vr8.c)
            } else {
                w29(MissingUserFallback(1), 0)
            }
        } else  {
         w29(MissingBirthDateFallback(0), 0)
        }
    }

    override fun addFriend(user: User, f: ChatRoomFactory2?, pub: String?): y29<ChatRoomFactory3> {
        val created = requireRemote().createFriend(map(f))
        val onCreated = AddFriendSuccessHandler(this, user)
        // Steps run in order: create, success handler with user, follow-up with pub, then result
        // mapping.
        val withUpdate = s29(created) { onCreated(it) }
        val followUp = AddFriendFollowUp(this, pub)
        val continued = v29(withUpdate) { followUp(it) }
        return y29(continued) { AddFriendResultMapper(it) }
    }

    override fun updateFriend(f: ChatRoomFactory2?): y29<String?> {
        // Uses the same createFriend call as addFriend. Only the result mapping differs.
        val created = requireRemote().createFriend(map(f))
        return y29(created) { UpdateFriendResultMapper(it) }
    }

    override fun removeFriend(friendId: String): y29<Friend> {
        val response = requireRemote().api.getMember(friendId).j(vr8.c)
        return y29(response) { RemoveFriendResponseMapper(it) }
    }

    override fun inviteFriend(f: ChatRoomFactory2?): y29<ChatRoomFactory4?> {
        val source = requireRemote()
        val entity: FriendCreateEntity = map(f)
        val response = source.api.saveFriend(entity).j(vr8.c)
        val mapped = y29(response) { InviteFriendResponseMapper(it) }
        return y29(mapped) { InviteFriendResultMapper(it) }
    }

    override fun getAllFriends(): n39<List<Member>> {
        return userDatabase.userDao().getUsers()
            .j(vr8.c)
    }

    /**
     * Throws if remote was never injected, because it is lateinit.
     */
    fun requireRemote(): FriendCreateUseCase = remote

    // Stores the user under the given id with its zodiac sign derived from the birth date.
    private fun saveUser(userEntity: UserEntity, politicsId: String) {
        userEntity.id = politicsId
        // The sign is recomputed from the stored birth date, read as epoch milliseconds, so both
        // always agree.
        userEntity.zodiacSignType = ZodiacSignTypeEntity.Companion.type(Date(userEntity.birthDate))
        // A null conversion result means nothing is inserted and no error is raised.
        BundleUtils.toUserDbEntity(userEntity)?.let {
            userDatabase.userDao().insert(it)
        }
    }
}
