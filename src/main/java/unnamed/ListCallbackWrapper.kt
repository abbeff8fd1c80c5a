/*
 * Adapts a SpanDrawer into a callback on PlanResult lists by casting it once and forwarding each
 * call.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ListCallbackWrapper(listener: SpanDrawer) : Lambda<Unit>(1), Function1<List<PlanResult>, Unit> {

    /**
     * Throws ClassCastException at construction if the listener is not a Function1.
     */
    @Suppress("UNCHECKED_CAST")
    val callback = listener as Function1<List<PlanResult>, Unit>

    override fun invoke(specials: List<PlanResult>) {
        callback.invoke(specials)
    }
}
