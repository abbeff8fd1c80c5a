package ob.co.data.entity.feed.compatibility

import ob.co.data.entity.feed.FeedItemEntity

/**
 * Carries only a required titled text, like the other compatibility text items.
 */
class CompatibilityNotificationEntity(
    val text: CompatibilityTitledTextEntity,
) : FeedItemEntity
