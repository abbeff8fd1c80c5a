/*
 * Passes the value held in each result to the facade's updateLimit.
 */
package unnamed

internal class CallbackForwarder(private val target: HoroscopeFacade) : (IntHolder) -> Unit {
    override fun invoke(result: IntHolder) {
        target.updateLimit(result.value)
    }
}
