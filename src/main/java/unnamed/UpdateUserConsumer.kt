package unnamed

import android.util.Log
import io.reactivex.functions.Consumer

/**
 * The back end took the profile; the stored user is reloaded in the next step.
 */
class UpdateUserConsumer(
    private val repository: UserRepositoryImpl,
    private val user: UserLocaleKey,
) : Consumer<Unit> {

    override fun accept(result: Unit) {
        Log.i("UserRepository", "Profile of ${user.id} updated")
    }
}
