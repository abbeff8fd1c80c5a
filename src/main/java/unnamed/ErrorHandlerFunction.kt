/*
 * Function object that passes any thrown error to the astrologers controller.
 */
package unnamed

class ErrorHandlerFunction(private val presenter: AstrologersController) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        presenter.handleError(error)
    }
}
