package unnamed

/**
 * Stateless error callback; every throwable passed in stops here and is not rethrown.
 */
object ThrowableHandler3: Function1<Throwable, Unit> {
	override fun invoke(throwable: Throwable) {
		throwable.message
	}
}
