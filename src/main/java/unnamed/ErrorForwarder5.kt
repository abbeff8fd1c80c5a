package unnamed

class ErrorForwarder5(
    onError: ErrorCallback
) : Lambda(1), (Throwable)->Unit {
    /**
     * ErrorCallback must be a (Throwable)->Unit for this assignment to compile.
     */
    val onError: (Throwable)->Unit = onError

    override fun invoke(e: Throwable) {
        onError(e)
    }
}
