/*
 * Adapts an ItemListener into a one-argument function, passing each FeedResult to it unchanged.
 */
package unnamed

class ActionCallbackAdapter(
    val callback: ItemListener,
) : Function1<FeedResult, Unit> {

    override fun invoke(
        p1: FeedResult,
    ) = callback(p1)
}
