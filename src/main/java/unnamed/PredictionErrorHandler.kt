package unnamed

import io.reactivex.functions.Consumer

/**
 * A failed load of the user is logged with the request's user id and birth time.
 */
class PredictionErrorHandler(
    private val dependencies: WalletService,
    private val request: ShareData,
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        dependencies.logExceptionEvent(error, "userId= ${request.userId}, birthTime= ${request.birthDate}")
    }
}
