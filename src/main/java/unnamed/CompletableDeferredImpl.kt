/*
 * Job-backed deferred value that is completed by complete and read by await.
 */
package unnamed

class CompletableDeferredImpl<T>(
    parent: Job?
) : JobSupport(true), CompletableDeferred2<T> {

    init {
        initParentJob(parent)
    }

    override fun complete(value: T): Boolean {
        // Retries only on COMPLETING_RETRY; returns false if already completing, and true
        // otherwise, including COMPLETING_WAITING_CHILDREN.
        while (true) {
            val result = tryMakeCompleting(state, value)
            when {
                result === COMPLETING_ALREADY -> return false
                result === COMPLETING_WAITING_CHILDREN -> return true
                result === COMPLETING_RETRY -> continue
                else -> return true
            }
        }
    }

    override suspend fun await(): T = awaitInternal() as T
}
