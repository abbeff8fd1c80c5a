package unnamed

import io.reactivex.Single

class PredictionLoader(
    private val userId: String,
    private val birthTime: Long,
    private val dependencies: WalletService
) : Function1<String, Single<*>> {

    override fun invoke(instanceId: String): Single<*> {
        with(dependencies) {
            val storage = sessionStorage
            // The user is loaded by id and stored (UserProfile3.findByName). The session is then
            // refreshed, and a failure is logged with the id and birth time.
            val prediction = storage.userRepository.findByName(userId)
            val notified = prediction.doOnSuccess { refreshUserSession() }
            return notified.doOnError { logExceptionEvent(it, "userId= $userId, birthTime= $birthTime") }
        }
    }
}
