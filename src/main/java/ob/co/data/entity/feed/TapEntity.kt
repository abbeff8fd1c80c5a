/*
 * A feed item wrapping child items. Mapping drops any child that maps to null.
 */
package ob.co.data.entity.feed

import ob.co.model.feed.TapDTO

class TapEntity(
    val data: List<FeedItemEntity>
): FeedItemEntity

internal fun TapEntity.map(): TapDTO =
    TapDTO(
        data = data.mapNotNull {
            it.map()
        }
    )
