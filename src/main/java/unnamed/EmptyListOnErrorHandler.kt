/*
 * Answers any error by handing the callback an empty list.
 */
package unnamed

class EmptyListOnErrorHandler(private val callback: (List<PaymentMethod3>) -> Unit) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.message
        callback(emptyList())
    }
}
