/*
 * Function1 adapter that passes each SpecialistRequest straight to the wrapped callback and adds
 * no behaviour of its own.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class CallbackForwarder2(val callback: Function1<@ParameterName(name = "value") SpecialistRequest, Unit>) :
    Lambda<Unit>(1), Function1<@ParameterName(name = "value") SpecialistRequest, Unit> {
    override fun invoke(p1: SpecialistRequest) {
        callback.invoke(p1)
    }
}
