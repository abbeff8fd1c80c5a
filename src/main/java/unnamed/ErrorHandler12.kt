/*
 * Sends a Throwable to the owner's view onError; when view is null the error is dropped.
 */
package unnamed

class ErrorHandler12(val owner: ChatMessageInteractor) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        owner.view?.onError(throwable)
    }
}
