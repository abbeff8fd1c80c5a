package unnamed

import android.util.Log
import io.reactivex.functions.Consumer

/**
 * A user the back end did not create: nothing is stored, the failure is logged.
 */
class CreateUserErrorConsumer(
    private val repository: UserRepositoryImpl,
    private val request: UserRequest,
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Log.w("UserRepository", "The user was not created", error)
    }
}
