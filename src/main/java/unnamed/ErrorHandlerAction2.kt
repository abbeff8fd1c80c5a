/*
 * Passes an error to the presenter's view as a failure, and does nothing while the view is null.
 */
package unnamed

class ErrorHandlerAction2(private val receiver: NebulatalkPresenter) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        receiver.view?.onFailure(throwable)
    }
}
