/*
 * Forwards every Throwable it receives to its ContentPresenter's showError.
 */
package unnamed

class ContentErrorCallback(
    private val owner: ContentPresenter
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        owner.showError(error)
    }
}
