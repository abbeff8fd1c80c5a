/*
 * Adapts a BooleanCallback to a Throwable callback by passing each throwable straight to it.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class ThrowableCallbackFunction2(
    private final val callback: BooleanCallback
) : Lambda<Unit>(1), Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        callback.invoke(p1)
    }
}
