package unnamed

import genesis.nebula.data.entity.user.UserEntity
import genesis.nebula.data.source.preferences.UserPreferences
import javax.inject.Inject

class UserProvider {

    @Inject
    lateinit var userUseCase: UserPreferences

    @Inject
    lateinit var premiumUseCase: RepositoryHolder5

    /**
     * Returns null when no user is stored, and fields must be injected first.
     */
    fun getUser(): UserEntity? {
        return userUseCase.getUser()
    }
}
