/*
 * After a friend is created, loads that friend's horoscope on the io scheduler, keyed by the new
 * user id, the Friend owner type and the given sign.
 */
package unnamed

import genesis.nebula.data.entity.horoscope.HoroscopeOwnerEntity
import genesis.nebula.data.entity.horoscope.HoroscopeOwnerTypeEntity
import genesis.nebula.data.entity.user.CreateFriendResponseEntity
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

class CreateFriendMapper2(
    private val repository: FriendRepository,
    private val ownerSign: String
) : Function1<CreateFriendResponseEntity, Single<*>> {

    override fun invoke(result: CreateFriendResponseEntity): Single<*> {
        val key = HoroscopeOwnerEntity(
            result.userId,
            HoroscopeOwnerTypeEntity.Friend,
            ownerSign
        )

        val horoscope = repository.horoscopeRemote.loadHoroscope(key).subscribeOn(Schedulers.io())
        // The save runs as a side effect on success, before the mapping, so it gets the loaded
        // value unchanged.
        val saved = horoscope.doOnSuccess(HoroscopeSaveAction(repository, key))
        val mapped = saved.map(UserHoroscopeChecker)
        // Any error along the chain is replaced by a value from SharedCallbacks(29), so the
        // returned Single does not fail.
        return mapped.onErrorReturn(SharedCallbacks(29))
    }
}
