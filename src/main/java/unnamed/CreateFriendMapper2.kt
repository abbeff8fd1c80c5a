package unnamed

import genesis.nebula.data.entity.horoscope.HoroscopeOwnerEntity
import genesis.nebula.data.entity.horoscope.HoroscopeOwnerTypeEntity
import genesis.nebula.data.entity.user.CreateFriendResponseEntity

class CreateFriendMapper(
    private val repository: FriendRepository,
    private val ownerSign: String
) : Function1<CreateFriendResponseEntity, c39<*>> {

    override fun invoke(result: CreateFriendResponseEntity): c39<*> {
        // Keys the horoscope to the new friend's id together with the owner's sign.
        val key = HoroscopeOwnerEntity(
            result.userId,
            HoroscopeOwnerTypeEntity.Friend,
            ownerSign
        )

        val horoscope = repository.horoscopeRemote.loadHoroscope(key).j(vr8.c)
        // The same key is passed to the save action, so the saved horoscope matches what was
        // loaded.
        val saved = s29(horoscope, HoroscopeSaveAction(repository, key))
        val mapped = y29(saved, UserHoroscopeChecker)
        return c39(mapped, SharedCallbacks(29))
    }
}
