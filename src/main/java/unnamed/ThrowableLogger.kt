/*
 * Singleton handler usable wherever a (Throwable) -> Unit function is expected.
 */
package unnamed

object ThrowableLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.message
    }
}
