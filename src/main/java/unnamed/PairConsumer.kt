/*
 * Casts its argument to a pair of feed items and articles, passes it on and returns Unit.
 */
package unnamed

import genesis.nebula.model.feed.FeedItemDTO

class PairConsumer(val consumer: (Pair<List<FeedItemDTO>, List<ArticleModel>>) -> Unit) :
    (Any?) -> Any {
    override fun invoke(data: Any?): Any {
        consumer.invoke(data as Pair<List<FeedItemDTO>, List<ArticleModel>>)
        return Unit
    }
}
