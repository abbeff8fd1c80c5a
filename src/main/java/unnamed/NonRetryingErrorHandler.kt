/*
 * TerminalNode bound to a job whose shouldRetry answers false for every throwable.
 */
package unnamed

public class NonRetryingErrorHandler(job: Job) : TerminalNode(job) {
    override fun shouldRetry(e: Throwable): Boolean = false
}
