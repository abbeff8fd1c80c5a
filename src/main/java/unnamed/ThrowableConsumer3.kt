/*
 * Forwards each error, unchanged, to the wrapped onError function.
 */
package unnamed

class ThrowableConsumer3(
    val onError: (Throwable) -> Unit
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) = onError(error)
}
