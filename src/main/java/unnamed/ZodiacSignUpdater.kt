/*
 * Copies the zodiac sign from a user-info response onto the cached user, then saves that cached
 * user to the database.
 */
package unnamed

import genesis.nebula.data.entity.user.UserInfoEntityResponse
import genesis.nebula.data.entity.zodiac.ZodiacSignTypeEntity

class ZodiacSignUpdater(private val presenter: UserRepositoryImpl) : (UserInfoEntityResponse) -> Unit {

    override fun invoke(response: UserInfoEntityResponse) {
        presenter.cache.get()?.zodiacSignType = ZodiacSignTypeEntity.from(response.user.zodiac)
        // Reads the cache again; if get() returns null, nothing is converted or saved.
        presenter.cache.get()?.toUserModel()?.let { presenter.userDatabase.save(it) }
    }
}
