/*
 * Function object that passes each throwable straight to the given error callback.
 */
package unnamed

class ThrowableHandler5(
    private val onError: (Throwable) -> Unit,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        onError(throwable)
    }
}
