/*
 * Wraps a boolean callback as a one-argument function and passes each received value straight to
 * it.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class BooleanChangeListener(onChanged: BooleanCallback) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    val onChanged: Function1<Boolean, Unit> = onChanged

    override fun invoke(value: Boolean) {
        onChanged.invoke(value)
    }
}
