/*
 * Adapts a RefreshCallbackFunction to an Int callback by passing each value straight to it.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class IntegerCallbackFunction(
    private final val callback: RefreshCallbackFunction
) : Lambda<Unit>(1), Function1<Int, Unit> {

    override fun invoke(it: Int) {
        callback.invoke(it)
    }
}
