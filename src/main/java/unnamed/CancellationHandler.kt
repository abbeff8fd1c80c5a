/*
 * Wraps a CancellableTask as Cancellable. cancel() passes null to the job's Q.
 */
package unnamed

class CancellationHandler(job: CancellableTask) : Cancellable {
    private val job: cg5 = job

    override fun cancel() {
        job.Q(null)
    }
}
