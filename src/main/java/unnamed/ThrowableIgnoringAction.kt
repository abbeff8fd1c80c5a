package unnamed

/**
 * Error callback that accepts any Throwable and does nothing with it.
 */
object ThrowableIgnoringAction : Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {}
}
