/*
 * Function object that passes each throwable to errorHandler.showError with the flag set to true.
 */
package unnamed

class ErrorReporter5(val errorHandler: ChatFlowCoordinator) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {

        errorHandler.showError(throwable, true)
    }
}
