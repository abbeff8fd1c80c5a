package unnamed

/**
 * Wraps a feed result callback as a Function1 that passes each result on unchanged.
 */
class ResultCallbackAdapter2(
    val input: (FeedResult) -> Unit
) : Function1<FeedResult, Unit> {

    override fun invoke(result: FeedResult) = input.invoke(result)
}
