/*
 * Passes an error to the repository's view model, if present.
 */
package unnamed

class ErrorCallbackFunction(
    private val callback: NebulatalkChatRepository
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        callback.viewModel?.onError(error)
    }
}
