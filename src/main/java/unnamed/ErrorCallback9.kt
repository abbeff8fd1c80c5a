package unnamed

/** Where a failed request's error goes. */
fun interface ErrorCallback9 {
    fun invoke(error: Throwable)
}
