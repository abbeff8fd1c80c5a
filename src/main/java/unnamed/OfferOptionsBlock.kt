package unnamed

import genesis.nebula.model.feed.FeedItemDTO

/**
 * FeedItemDTO block pairing an optional title with its item list.
 */
class OfferOptionsBlock(
    val title: String?,
    val items: List<TripleHolder>,
) : FeedItemDTO {

}
