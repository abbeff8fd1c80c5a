package ob.co.data.entity.feed.compatibility

import ob.co.data.entity.feed.FeedItemEntity

/**
 * Wraps one titled text, which is required and never null.
 */
class CompatibilityAffirmationEntity(val text: CompatibilityTitledTextEntity) : FeedItemEntity
