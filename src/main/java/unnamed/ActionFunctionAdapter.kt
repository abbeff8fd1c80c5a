/*
 * Wraps a lambda as a function object that passes each FeedResult straight through to it.
 */
package unnamed

class ActionFunctionAdapter(private val action: (FeedResult) -> Unit): (FeedResult) -> Unit {
    override fun invoke(result: FeedResult) {
        action(result)
    }
}
