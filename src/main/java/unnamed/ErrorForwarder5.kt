/*
 * Passes each throwable unchanged to the error callback given at construction.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ErrorForwarder5(
    onError: ErrorCallback
) : Lambda<Unit>(1), (Throwable)->Unit {
    val onError: (Throwable)->Unit = onError

    override fun invoke(e: Throwable) {
        onError(e)
    }
}
