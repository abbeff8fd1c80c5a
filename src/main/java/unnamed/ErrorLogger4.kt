package unnamed

object ErrorLogger4 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Only reads the message; nothing is thrown, logged or stored.
        error.message
    }
}
