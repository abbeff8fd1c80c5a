package ob.co.data.entity.feed.compatibility

/**
 * Not a FeedItemEntity, and both of its fields may be null.
 */
internal class CompatibilityTitledTextEntity(
    val title: String?,
    val description: String?
)
