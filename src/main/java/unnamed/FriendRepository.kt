/*
 * Implements friend and user operations as RxJava Singles over injected remote and database
 * sources. Member calls and the user read are subscribed on the IO scheduler. Separate mapper and
 * handler objects turn their payloads into domain objects, and some of those objects receive this
 * repository. createUser is the one path here that writes locally: once the remote birth date
 * update succeeds, it saves the user through saveUser.
 */
package unnamed

import genesis.nebula.data.entity.user.FriendCreateEntity
import genesis.nebula.data.entity.user.UserEntity
import genesis.nebula.data.entity.user.map
import genesis.nebula.data.entity.zodiac.ZodiacSignTypeEntity
import java.util.Date
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import genesis.nebula.data.source.database.api.model.horoscope.UserOrm

class FriendRepository : ChatRoomApi {

    @Inject
    lateinit var userRemote: UserAccountRemote

    @Inject
    lateinit var userDatabase: UserDatabase

    @Inject
    lateinit var remote: FriendCreateUseCase

    @Inject
    lateinit var userDatabaseSource: RemoteHoroscopeRepository

    @Inject
    lateinit var userCache: HeaderInfoDatabase

    @Inject
    lateinit var friendApi: OfferScreenState

    @Inject
    lateinit var friendSync: ChatSettingsHolder
    override fun fetchFriend(memberId: String): Single<FriendMember> {
        val response = requireRemote().api.getMember(memberId).subscribeOn(Schedulers.io())
        val member = response.map { FetchFriendResponseMapper(it) }
        // Receives this repository and the requested id, and runs only after a successful mapping,
        // so a failed fetch never reaches it.
        val onFetched = FetchFriendSuccessHandler(this, memberId)
        return member.doOnSuccess { onFetched(it) }
    }

    override fun createUser(user: User?, birthDate: String?): Single<Unit> {
       // A null birth date, or a user without an id, yields a Single from a fallback callable with
       // no remote call, and these fallbacks are not moved to the IO scheduler.
       return if(birthDate != null) {
            val politicsId = user?.id
            if (user != null && politicsId != null) {
                val request = userRemote.updateBirthDate(politicsId, birthDate)
                // If saveUser throws here, the exception becomes an error, and the onErrorReturn
                // below catches that error too.
                val saved = request.doOnSuccess { _ ->
                    val userEntity: UserEntity = map(user)
                    saveUser(userEntity, politicsId)
                }
                saved.onErrorReturn(CreateUserErrorHandler(0)).subscribeOn(Schedulers.io())
            } else {
                Single.fromCallable(MissingUserFallback(1))
            }
        } else  {
         Single.fromCallable(MissingBirthDateFallback(0))
        }
    }

    override fun addFriend(user: User, f: NewFriend?, pub: String?): Single<AddedFriend> {
        // No subscribeOn is applied here, so the thread depends on what createFriend returns; the
        // follow-up flatMap receives pub.
        val created = requireRemote().createFriend(map(f))
        val onCreated = AddFriendSuccessHandler(this, user)
        val withUpdate = created.doOnSuccess { onCreated(it) }
        val followUp = AddFriendFollowUp(this, pub)
        val continued = withUpdate.flatMap { followUp(it) }
        return continued.map { AddFriendResultMapper(it) }
    }

    override fun updateFriend(f: NewFriend?): Single<String?> {
        val created = requireRemote().createFriend(map(f))
        return created.map { UpdateFriendResultMapper(it) }
    }

    override fun removeFriend(friendId: String): Single<Friend> {
        val response = requireRemote().api.getMember(friendId).subscribeOn(Schedulers.io())
        return response.map { RemoveFriendResponseMapper(it) }
    }

    override fun inviteFriend(f: NewFriend?): Single<FriendMember?> {
        val source = requireRemote()
        val entity: FriendCreateEntity = map(f)
        val response = source.api.createMember(entity).subscribeOn(Schedulers.io())
        val mapped = response.map { InviteFriendResponseMapper(it) }
        return mapped.map { InviteFriendResultMapper(it) }
    }

    override fun getAllFriends(): Single<List<UserOrm>> {
        return userDatabase.api.getUsers()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Reads the lateinit field, so any remote method called before injection throws
     * UninitializedPropertyAccessException.
     */
    fun requireRemote(): FriendCreateUseCase = remote

    // Stores the user under the given id with its zodiac sign derived from the birth date.
    private fun saveUser(userEntity: UserEntity, politicsId: String) {
        userEntity.id = politicsId
        userEntity.zodiacSignType = ZodiacSignTypeEntity.Companion.type(Date(userEntity.birthDate))
        // When the conversion returns null, nothing is stored and no error is raised.
        BundleUtils.toUserDbEntity(userEntity)?.let {
            userDatabase.saveUser(it)
        }
    }
}
