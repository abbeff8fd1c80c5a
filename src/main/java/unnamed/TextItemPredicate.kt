/*
 * Predicate that is true only for feed items that are TextItem2 instances.
 */
package unnamed

import genesis.nebula.model.feed.FeedItemDTO

object TextItemPredicate : Function1<FeedItemDTO, Boolean> {
    override fun invoke(item: FeedItemDTO) = item is TextItem2
}
