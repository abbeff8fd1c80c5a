package unnamed

/**
 * Used where a failed load should leave the screen unchanged, as in hideProgress.
 */
object IgnoreErrorCallback : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        // Ignores any error
    }
}
