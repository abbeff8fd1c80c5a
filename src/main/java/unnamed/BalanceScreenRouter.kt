package unnamed

/**
 * Closes the balance screen.
 */
fun interface ScreenLifecycle3 {
    fun finish()
}
