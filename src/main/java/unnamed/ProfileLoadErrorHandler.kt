/*
 * Singleton (Throwable) -> Unit handler that can be passed as an error callback.
 */
package unnamed

object ProfileLoadErrorHandler: Function1<Throwable, Unit> {
	override fun invoke(throwable: Throwable) {
		throwable.message
	}
}
