/*
 * Passes any error to the coordinator's showError with the flag true.
 */
package unnamed

internal class ErrorReporter2(private val errorHandler: ChatFlowCoordinator) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        errorHandler.showError(error, true)
    }
}
