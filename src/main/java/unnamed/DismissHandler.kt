/*
 * Error callback that ignores the throwable and disconnects the live chat repository.
 */
package unnamed

class DismissHandler(
	val callback: LiveChatRepository
) : Function1<Throwable, Unit> {
	override fun invoke(error: Throwable) {
		callback.disconnect()
	}
}
