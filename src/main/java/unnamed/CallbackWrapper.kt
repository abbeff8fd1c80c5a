/*
 * Adapts a SettingsPair callback to a one-argument function type, forwarding each value unchanged.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class CallbackWrapper(val callback: (SettingsPair) -> Unit) : Lambda<Unit>(1), Function1<SettingsPair, Unit> {
    override operator fun invoke(p1: SettingsPair) {
        callback.invoke(p1)
    }
}
