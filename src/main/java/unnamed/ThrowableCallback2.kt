/*
 * Adapts a ThrowableHandler to a Kotlin function type by forwarding each throwable.
 */
package unnamed

internal class ThrowableCallback2(
	private val callback: ThrowableHandler
) : Function1<Throwable, Unit> {

	override fun invoke(e: Throwable) {
		callback.invoke(e)
	}
}
