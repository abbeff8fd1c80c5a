/*
 * Forwards every Throwable to the viewModel's onError; the error is dropped when viewModel is
 * null.
 */
package unnamed

class LocalRoomSaveErrorHandler(
    val presenter: NebulatalkChatRepository
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        presenter.viewModel?.onError(error)
    }
}
