package unnamed

import genesis.nebula.model.feed.FeedItemDTO

/**
 * An FeedItemDTO made of other AdviceModels, so groups can nest inside groups.
 */
class ItemGroup2(val items: List<FeedItemDTO>) : FeedItemDTO
