package unnamed

import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * The user loaded by id is saved with the request's advertising id, in the request's language.
 */
class PredictionResponseHandler(
    private val storage: UserInteractor,
    private val request: ShareData,
) : Function<User, SingleSource<Unit>> {

    override fun apply(user: User): SingleSource<Unit> =
        storage.saveUser(UserLocaleKey(request.userId, user.toRequest(aaid = request.instanceId), request.language))
}
