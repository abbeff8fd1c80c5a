/*
 * Job completion handler. For handlerType 0 it disposes its target. For any other type it resumes
 * the target with the job's state: as a failure when that state is an exception result, and as a
 * success otherwise.
 */
package unnamed

class DisposeOrResumeHandler(
    val target: Any,
    val handlerType: Int
) : JobNode() {
    override fun invoke(cause: Throwable?) {
        when (handlerType) {
            0 -> onCancel(cause)
            else -> onCancel(cause)
        }
    }

    override fun onCancel(cause: Throwable?) {
        when (handlerType) {
            0 -> (target as DisposableResource).dispose()
            else -> {
                val state = job.state
                if (state is ExceptionResult) {
                    (target as Resumable<Any?>).resumeWith(AnalyticsHelper.toFailure(state.cause))
                } else {
                    (target as Resumable<Any?>).resumeWith(StateUtils.toSuccess(state))
                }
            }
        }
    }
}
