/*
 * Error handler that reads the Throwable's message and does nothing else with it.
 */
package unnamed

object IgnoreErrorFunction2 : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        error.message
    }
}
