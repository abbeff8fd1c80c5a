/*
 * Adapts an untyped callback into one that expects feed items paired with articles. Generic types
 * are erased, so the cast only checks for a Pair, and elements of the wrong type fail later inside
 * the callback.
 */
package unnamed

import genesis.nebula.model.feed.FeedItemDTO

private class PairCallbackAdapter(
    private val callback: (Pair<List<FeedItemDTO>, List<ArticleModel>>) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        callback.invoke(p1 as Pair<List<FeedItemDTO>, List<ArticleModel>>)
    }
}
