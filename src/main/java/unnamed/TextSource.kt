package unnamed

import genesis.nebula.model.feed.FeedItemDTO

/**
 * FeedItemDTO that carries only its text, fixed at construction.
 */
internal class TextSource(val text: String) : FeedItemDTO
