/*
 * Feed item that pairs an optional title with a required body, both as composite text.
 */
package ob.co.data.entity.feed

import androidx.annotation.Keep

@Keep
data class ExpandedTextEntity(
    val title: CompositeTextEntity?,
    val text: CompositeTextEntity
): FeedItemEntity
