package unnamed

import javax.inject.Inject
import genesis.nebula.model.user.User

class UserProvider : BaseContract {

    @Inject
    lateinit var userUseCase: UserInteractor

    @Inject
    lateinit var preferences: RepositoryHolder5

    /**
     * Returns null when the interactor holds no user, and fields must be injected first.
     */
    fun getUser(): User? {
        return userUseCase.user
    }
}
