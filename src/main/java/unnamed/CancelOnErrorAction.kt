/*
 * Cancels the held call when invoked with a throwable or null; the error itself is not used.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class CancelOnErrorAction(
    private val job: CancellableCall
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        p1 as Throwable?
        job.cancel()
    }
}
