/*
 * Forwards a throwable and the fixed cancelled flag to repository.view's showError; does nothing
 * when view is null.
 */
package unnamed

internal class ThrowableConsumer(
    private val repository: NebulaTalkRepository,
    private val cancelled: Boolean
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        repository.view?.showError(throwable, cancelled)
    }
}
