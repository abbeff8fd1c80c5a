/*
 * Task that, when run, takes a stored state and resumes a continuation with it as success, failure
 * or cancellation, with the delegate's thread context installed around the resume and restored
 * afterwards. Throwables that escape this work or the executor's afterTask are reported through
 * handleFatalException instead of leaving run.
 */
package unnamed

import java.util.concurrent.CancellationException

abstract class DispatchedTask<in T>(
    @JvmField var resumeMode: Int
) : DelayedTask() {
    abstract val delegate: Continuation3<T>

    /**
     * Only an ExceptionResult state counts as a failure and its cause is returned; any other state
     * gives null.
     */
    open fun getExceptionalResult(state: Any?): Throwable? {
        val exceptionResult = if (state is ExceptionResult) state else null
        return exceptionResult?.cause
    }

    abstract fun takeState(): Any?

    open fun handleCancellation(state: Any?, cause: CancellationException?) {}

    @Suppress("UNCHECKED_CAST")
    open fun <T> getSuccessfulResult(state: Any?): T {
        return state as T
    }

    /**
     * When both are set, the finally one is added as suppressed to the main one, which becomes the
     * cause; otherwise whichever is present is used.
     */
    fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception == null && finallyException == null) return
        if (exception != null && finallyException != null) {
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val message = "Fatal exception in coroutines machinery for " + this + ". " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers"
        // cause cannot be null here, since the both-null case has already returned.
        val error = KotlinReflectionException(message, cause!!)
        handleCoroutineException(delegate.context, error)
    }

    @Suppress("UNCHECKED_CAST")
    final override fun run() {
        // Read before the try so that afterTask still runs when the body throws.
        val taskContext = this.executor
        var fatalException: Throwable? = null
        try {
            val dispatched = delegate as SwitchCallable<T>
            val continuation = dispatched.kind
            val countOrElement = dispatched.payload
            val context = continuation.context
            val oldValue = ThreadContext.updateThreadContext(context, countOrElement)
            val undispatched = if (oldValue !== ThreadContext.noThreadElements) {
                updateUndispatchedCompletion(continuation, context, oldValue)
            } else {
                null
            }
            try {
                val jobContext = continuation.context
                // The state is taken once and serves both the failure check and the success value.
                val state = takeState()
                val exception = getExceptionalResult(state)
                // the job is only consulted for the cancellable resume modes 1 and 2
                val job: Job? =
                    if (exception == null && (resumeMode == 1 || resumeMode == 2))
                        jobContext[Job.Key] else null
                // A cancelled job wins over the stored state: handleCancellation sees the state
                // before the continuation is failed with the job's cancellation exception.
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    handleCancellation(state, cause)
                    continuation.resumeWith(Result.failure(cause))
                } else if (exception != null) {
                    continuation.resumeWith(Result.failure(exception))
                } else {
                    continuation.resumeWith(Result.success(getSuccessfulResult(state)))
                }
            } finally {
                // Restores the previous context unless an undispatched completion's
                // clearThreadContext returns false.
                if (undispatched == null || undispatched.clearThreadContext()) {
                    ThreadContext.restoreThreadContext(context, oldValue)
                }
            }
        } catch (throwable: Throwable) {
            fatalException = throwable
        } finally {
            val result: Result<Unit> = try {
                taskContext.afterTask()
                Result.success(Unit)
            } catch (throwable: Throwable) {
                Result.failure(throwable)
            }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }
}
