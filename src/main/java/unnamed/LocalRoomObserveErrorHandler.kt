/*
 * Forwards an observed error to the repository's view model, doing nothing while none is attached.
 */
package unnamed

internal class LocalRoomObserveErrorHandler(private val relay: NebulatalkChatRepository) : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {
        relay.viewModel?.onError(t!!)
    }
}
