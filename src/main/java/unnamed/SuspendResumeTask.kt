/*
 * Runs a block whose continuation is created unintercepted at construction and is resumed only in
 * runContinuation.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class SuspendResumeTask<T>(
    parentContext: CoroutineContext,
    block: CheckPurchasedSubscriptionsCoroutine) : ValueChannel<T>(parentContext, false) {

    val continuation = CoroutineHelpers.createUnintercepted(block, this, this)

    override fun runContinuation() {
        val call = continuation
        try {
            val interceptedContinuation = CoroutineHelpers.intercepted(call)
            AppHelpers2.resumeCancellable(interceptedContinuation, Unit, null)
            return
        } catch (error: Throwable) {
            resumeWith(AnalyticsHelper.createFailure(error))
            throw error
        }
    }
}
