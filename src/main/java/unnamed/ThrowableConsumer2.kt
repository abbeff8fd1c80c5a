/*
 * Function object that passes each throwable straight to the wrapped callback.
 */
package unnamed

class ThrowableConsumer2(
    private val callback: (Throwable) -> Unit
) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) = callback(t)
}
