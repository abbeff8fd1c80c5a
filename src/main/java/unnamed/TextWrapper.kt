package unnamed

import genesis.nebula.model.feed.FeedItemDTO

/**
 * Adapts a TextValue to FeedItemDTO.
 */
class TextWrapper(val text: TextValue) : FeedItemDTO
