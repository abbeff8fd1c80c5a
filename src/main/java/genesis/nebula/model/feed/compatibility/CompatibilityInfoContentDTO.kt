/*
 * Feed item with five nullable text fields, so any of them may be absent and consumers must handle
 * null.
 */
package genesis.nebula.model.feed.compatibility

import genesis.nebula.model.feed.FeedItemDTO

class CompatibilityInfoContentDTO(
    val title: String?,
    val subtitle: String?,
    val iconUrl: String?,
    val shortContent: String?,
    val fullContent: String?,
) : FeedItemDTO
