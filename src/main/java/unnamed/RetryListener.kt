package unnamed

/**
 * A page that can load its content again when asked.
 */
interface RetryListener {
    fun onRetry()
}
