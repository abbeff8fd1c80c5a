/*
 * Error handler that ignores the throwable and reports a null result to the callback.
 */
package unnamed

class NullResultCallback(
	private val callback: (CallbackResult?) -> Unit
) : Function1<Throwable, Unit> {

	override fun invoke(e: Throwable) {
		callback(null)
	}
}
