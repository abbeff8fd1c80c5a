package unnamed

import genesis.nebula.data.entity.user.UserEntity
import java.util.concurrent.Callable

/**
 * Reads the user the app has stored (in its preferences): kind 0 gives it as a list (empty when
 * none is stored), kind 1 also makes it the user in force (the repository's cache).
 */
class UserCallable(
    private val repository: UserRepositoryImpl,
    private val kind: Int,
) : Callable<List<UserEntity>> {

    override fun call(): List<UserEntity> {
        val stored = listOfNotNull(repository.preferences.getUser())
        if (kind == 1) {
            stored.firstOrNull()?.let { repository.cache.user = it }
        }
        return stored
    }
}
