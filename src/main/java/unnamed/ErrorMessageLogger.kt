/*
 * Error callback that reads the throwable's message and does nothing else.
 */
package unnamed

internal object ErrorMessageLogger : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        e.message
    }
}
