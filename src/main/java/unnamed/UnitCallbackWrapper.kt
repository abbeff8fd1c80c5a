/*
 * Adapts a FeedResultCallback to a function type, passing each feed result straight through.
 */
package unnamed

class UnitCallbackWrapper(
	private val callback: FeedResultCallback
) : Function1<FeedResult, Unit> {

	override fun invoke(feedResult: FeedResult) {
		callback(feedResult)
	}
}
