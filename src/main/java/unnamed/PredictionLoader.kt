/*
 * Builds a prediction request from the user, the birth time, the given instance id and values from
 * the WalletService dependencies. It loads the request through the session storage's user
 * repository, then chains a response handler, a success handler and an error handler.
 */
package unnamed

import io.reactivex.Single

class PredictionLoader(
    private val userId: String,
    private val birthTime: Long,
    private val dependencies: WalletService
) : Function1<String, Single<*>> {

    override fun invoke(instanceId: String): Single<*> {
        with(dependencies) {
            val locale = LocaleResolver.getSupportedLocale(context)
            // A null supported locale makes the request's language "en".
            val request = ShareData(
                userId = userId,
                birthDate = birthTime,
                token = tokenStorage.getToken(),
                instanceId = instanceId,
                deviceId = deviceInfo.getDeviceId(),
                language = locale?.language ?: "en"
                )

            val storage = sessionStorage
            val prediction = storage.userRepository.loadPrediction(request)
            val handled = prediction.flatMap(PredictionResponseHandler(storage, request))
            val notified = handled.doOnSuccess(PredictionStateHandler(dependencies))
            // doOnError only observes, so the error still reaches whoever subscribes.
            return notified.doOnError(PredictionErrorHandler(dependencies, request))
        }
    }
}
