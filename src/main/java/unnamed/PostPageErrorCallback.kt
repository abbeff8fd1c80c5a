/*
 * Calls the handler with the stored success flag and the thrown error.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class PostPageErrorCallback(
    val callback: PostPageErrorHandler,
    val success: Boolean
) : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        callback.invoke(success, throwable)
    }
}
