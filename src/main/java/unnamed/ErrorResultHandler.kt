/*
 * One-argument error callback that ignores the throwable's details and always hands an empty list
 * holder to the wrapped listener.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ErrorResultHandler(listener: ItemListener) : Lambda<Unit>(1), Function1<Throwable, Unit> {

    @Suppress("UNCHECKED_CAST")
    val callback: (List<StatusEntry>) -> Unit = listener as (List<StatusEntry>) -> Unit

    override fun invoke(e: Throwable) {
        e.message
        callback.invoke(EmptyListHolder)
    }
}
