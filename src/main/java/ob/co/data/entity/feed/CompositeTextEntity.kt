/*
 * Feed item built from an ordered list of text chunks, which are mapped one by one.
 */
package ob.co.data.entity.feed

import androidx.annotation.Keep

@Keep
data class CompositeTextEntity(
    val chanks: List<TextChunkEntity>
): FeedItemEntity
