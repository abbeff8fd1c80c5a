/*
 * Wraps a callback that takes a pair of feed items and articles as a Function1, and passes each
 * pair to it unchanged.
 */
package unnamed

import genesis.nebula.model.feed.FeedItemDTO

internal class PairCallbackAction(private val callback: (Pair<List<FeedItemDTO>, List<ArticleModel>>) -> Unit) :
    Function1<Pair<List<FeedItemDTO>, List<ArticleModel>>, Unit> {

    override fun invoke(pair: Pair<List<FeedItemDTO>, List<ArticleModel>>) {
        callback(pair)
    }
}
