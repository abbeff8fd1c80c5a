/*
 * Records a cancelled continuation as an exception result. When no cause is given, it builds a
 * CancellationException that names the continuation.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

@Suppress("PropertyName")
class CancellationState(continuation: SuspendedContinuation<*>, cause: Throwable?, idempotentStart: Boolean) :
    ExceptionResult(
        cause ?: CancellationException("Continuation $continuation was cancelled normally"),
        idempotentStart
    ) {
    /**
     * RESUMED_UPDATER finds this field by the name "_resumed", so renaming the field breaks the
     * updater at runtime.
     */
    @Volatile
    private var _resumed = 0

    companion object {
        @JvmField
        val RESUMED_UPDATER: AtomicIntegerFieldUpdater<CancellationState> =
            AtomicIntegerFieldUpdater.newUpdater(CancellationState::class.java, "_resumed")
    }
}
