/*
 * Converts each ReviewResult2 to ReviewResultData with AnalyticsHelper, then passes it to the
 * wrapped handler.
 */
package unnamed

class ResultCallbackWrapper(handler: ReviewResultHandler) : Function1<ReviewResult2, Unit> {

    val it: (ReviewResultData) -> Unit = handler

    override fun invoke(p1: ReviewResult2) {
        val result = AnalyticsHelper.toReviewResultData(p1)
        it.invoke(result)
    }
}
