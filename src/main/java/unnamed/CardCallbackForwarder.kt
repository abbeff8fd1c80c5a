/*
 * Function1 adapter that forwards each HomeContent value unchanged to the wrapped callback and
 * adds no logic of its own.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class CardCallbackForwarder(val callback: Function1<@ParameterName(name = "value") HomeContent, Unit>) :
    Lambda<Unit>(1), Function1<@ParameterName(name = "value") HomeContent, Unit> {
    override fun invoke(p1: HomeContent) {
        callback.invoke(p1)
    }
}
