package unnamed

import genesis.nebula.data.entity.user.UserRequestEntity
import io.reactivex.Single

/**
 * The user's own calls on the back end that the friend repository makes.
 */
class UserAccountRemote {

    lateinit var api: NebulaApi

    /**
     * Sets the user's birth date (yyyy-MM-dd); the back end keeps the rest of the profile.
     */
    fun updateBirthDate(userId: String, birthDate: String): Single<Unit> = api.migrateUser(
        userId,
        UserRequestEntity(birthDate, null, null, null, null, null, null, null, null, null, false, null, null, null, null),
    )
}
