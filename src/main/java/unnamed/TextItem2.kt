package unnamed

import genesis.nebula.model.feed.FeedItemDTO

/**
 * FeedItemDTO wrapper that holds a single TextData value.
 */
class TextItem2(val text: TextData) : FeedItemDTO
