/*
 * Wraps a ProgressCalculator as a Function1 over FeedResult, forwarding each result to it.
 */
package unnamed

import kotlin.jvm.functions.Function1

class ResultCallback15(
    val callback: ProgressCalculator
) : Function1<FeedResult, Unit> {

    override fun invoke(result: FeedResult) {
        callback.invoke(result)
    }
}
