/*
 * Holds a compatibility traits feed item: a title and two labelled lists, one of positive and one
 * of negative traits.
 */
package genesis.nebula.data.entity.feed.compatibility

import genesis.nebula.data.entity.feed.FeedItemEntity

/**
 * Either trait list may be null, which is kept apart from an empty list.
 */
internal class CompatibilityTraitsEntity(
    val title: String?,
    val positiveTitle: String?,
    val negativeTitle: String?,
    val positiveTraits: List<String>?,
    val negativeTraits: List<String>?
) : FeedItemEntity
