/*
 * Feed item with an optional plain title and optional composite-text info.
 */
package ob.co.data.entity.feed

import androidx.annotation.Keep

@Keep
data class ExtendedInfoEntity(
    val title: String?,
    val info: CompositeTextEntity?
): FeedItemEntity
