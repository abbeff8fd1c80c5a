/*
 * Wraps the value and the records held since construction in a SendRecordsTask, queues it on the
 * background executor, and drops any exception from queuing.
 */
package unnamed

internal class EventSender(private val records: List<Map<String, Any?>>) :
    Function2<String, Int?, Unit> {

    override fun invoke(id: String, value: Int?) {
        val task = SendRecordsTask(1, value, records)
        try {
            BackgroundExecutors.executor().execute(task)
        } catch (e: Exception) {
            // Failures to enqueue are ignored
        }
    }
}
