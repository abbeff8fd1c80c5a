package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

class ResultCallback19(
    @JvmField val callback: (Any?) -> Unit,
    @JvmField val value: Any?,
    @JvmField val context: CoroutineContext
) : Lambda<Unit>(1), Function1<Throwable, Unit> {
    /**
     * The cause argument is not used; only the stored callback and value are involved.
     */
    override fun invoke(cause: Throwable) {
        // A failure of the undelivered-element callback is passed to the context's exception handler
        val undelivered = TypeUtils.callUndeliveredHandler(callback, value, null)

        // A null result means there is nothing to report.
        undelivered?.let { ViewUtils2.handleException(context, it) }
    }
}
