package unnamed

import java.util.concurrent.Callable

/**
 * The user repository's local steps: kind 6 ends the session of a user the back end never knew
 * (the stored data goes, no request is made).
 */
class RepositoryCallable(
    private val repository: UserRepositoryImpl,
    private val kind: Int,
) : Callable<Unit> {

    override fun call() {
        if (kind == 6) {
            repository.clearSession()
        }
    }
}
