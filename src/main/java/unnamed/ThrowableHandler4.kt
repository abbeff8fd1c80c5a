/*
 * One-argument callback that passes any Throwable it receives unchanged to the wrapped onError
 * function.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ThrowableHandler4(
    val onError: Function1<Throwable, kotlin.Unit>
) : Lambda<kotlin.Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        onError(throwable)


    }
}
