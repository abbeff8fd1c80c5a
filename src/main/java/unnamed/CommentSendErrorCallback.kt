package unnamed

/** Where a failed request's error goes. */
fun interface CommentSendErrorCallback {
    fun invoke(error: Throwable)
}
