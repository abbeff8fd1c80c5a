package unnamed

// --- Error helper ---
object ErrorLogger : (Throwable) -> Unit {
    /**
     * Serves as an error callback that consumes the throwable without rethrowing it.
     */
    override fun invoke(error: Throwable) {
        error.message
    }

    /** Stops a hand-made binding that misses a view, with [message] naming it. */
    fun fail(message: String): Nothing = throw NullPointerException(message)
}
