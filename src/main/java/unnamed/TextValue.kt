package unnamed

import genesis.nebula.model.feed.FeedItemDTO

/**
 * Wraps one string so it can be passed where FeedItemDTO is expected.
 */
class TextValue(val text: String) : FeedItemDTO
