package ob.co.data.entity.feed.compatibility

import ob.co.data.entity.feed.FeedItemEntity

/**
 * Holds a single required titled text and nothing else.
 */
class CompatibilityPlainTextEntity(
    val text: CompatibilityTitledTextEntity,
) : FeedItemEntity
