/*
 * Forwards each value to the callback after casting it to FeedResult. Null values, or values of
 * any other type, throw.
 */
package unnamed

class ConsumerAdapter3(
    private val callback: (FeedResult) -> Unit
) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        callback(t as FeedResult)
    }
}
