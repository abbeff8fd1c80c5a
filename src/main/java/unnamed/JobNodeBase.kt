package unnamed

internal abstract class JobNodeBase : CancelHandler(), Disposable, ScopeOwner {

    /**
     * Must be assigned before dispose or toString runs.
     */
    lateinit var job: StatefulJob

    override val scope: ActiveSubscription? get() = null


    override fun dispose() {
        val currentJob = job
        // Loops because the compareAndSet fails if the job state changes concurrently. The state
        // is then re-read.
        while (true) {
            val state = currentJob.state
            if (state !is JobNodeBase) {
                // The job keeps its nodes in a list: unlink this node from it
                if (state is ScopeOwner && state.scope != null) {
                    remove()
                }
                return
            }
            // Another node is the job's state, so this node was never installed there.
            if (state !== this) {
                return
            }
            // This node is the job's single state: swap it for the empty active state
            if (StatefulJob.STATE_UPDATER.compareAndSet(currentJob, state, EMPTY_ACTIVE_STATE)) {
                return
            }
        }
    }

    /**
     * A node always reports active.
     */
    override val isActive: Boolean get() = true

    override fun toString(): String {
        return javaClass.simpleName + "@" + hexAddress(this) + "[job@" + hexAddress(job) + "]"
    }
}
