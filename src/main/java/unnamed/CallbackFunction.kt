/*
 * Adapts a SelectedPriceUpdater into a function that forwards each FeedResult to it.
 */
package unnamed

internal class CallbackFunction(private val callback: SelectedPriceUpdater) :
    Function1<FeedResult, Unit> {
    override fun invoke(p1: FeedResult) {
        callback.invoke(p1)
    }
}
