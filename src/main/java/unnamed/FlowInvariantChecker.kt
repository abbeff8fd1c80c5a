/*
 * Compares each element of an emitting coroutine context with the element under the same key in
 * the collector's context, and is used as a fold step that counts matches. A non-Job element must
 * be the very same instance, or the step returns Int.MIN_VALUE. For the Job key, the emitting job
 * is climbed through scope coroutines, and an error is thrown unless that climb reaches the
 * collector's job.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class FlowInvariantChecker(@JvmField val flow: SafeFlowCollector<*>) :
    (Int, CoroutineContext.Element) -> Int {
    override fun invoke(count: Int, element: CoroutineContext.Element): Int {
        val key = element.key
        val collectElement = flow.collectContext[key]
        if (key !== Job.Key) {
            return if (element !== collectElement) {
                // Any differing instance gives Int.MIN_VALUE instead of a count.
                Int.MIN_VALUE
            } else {
                count + 1
            }
        }

        val collectJob = collectElement as Job?
        var emitJob = element as Job?
        // Climbs from the emitting job through scope coroutines until the collector's job or another job is reached
        while (emitJob != null && emitJob !== collectJob && emitJob is ScopeCoroutine<*>) {
            emitJob = emitJob.parentHandle?.parent
        }
        if (emitJob !== collectJob) {
            error(
                "Flow invariant is violated:" +
                    "\n\t\tEmission from another coroutine is detected." +
                    "\n\t\tChild of $emitJob, expected child of $collectJob." +
                    "\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited." +
                    "\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'",
            )
        }
        // When the collector has no Job, the climb has to end at null, and the Job adds nothing to
        // the count.
        return if (collectJob != null) count + 1 else count
    }
}
