package unnamed

/**
 * As a fun interface, a lambda can stand in for this listener.
 */
fun interface ResultListener3 {
    fun onResult(result: NotificationItem2)
}
