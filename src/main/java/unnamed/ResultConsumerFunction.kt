/*
 * Function object that forwards each ListWithMeta straight to the wrapped consumer.
 */
package unnamed

class ResultConsumerFunction(private val consumer: (ListWithMeta) -> Unit) : (ListWithMeta) -> Unit {
    override fun invoke(p1: ListWithMeta) {
        consumer(p1)
    }
}
