/*
 * Forwards an error to the owner's view, or does nothing when no view is attached.
 */
package unnamed

class ErrorCallback3(private val owner: LocalRoomPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        owner.view?.onError(throwable)
    }
}
