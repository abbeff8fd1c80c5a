package unnamed

import android.util.Log
import io.reactivex.functions.Consumer

/**
 * A profile the back end did not take: the stored user stays as it was, the failure is logged.
 */
class UpdateUserErrorConsumer(
    private val repository: UserRepositoryImpl,
    private val user: UserLocaleKey,
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Log.w("UserRepository", "Profile of ${user.id} not updated", error)
    }
}
