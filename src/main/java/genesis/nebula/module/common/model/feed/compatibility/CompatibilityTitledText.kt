/*
 * Parcelable feed item: optional title and description, with an Int gravity and a title line
 * limit.
 */
package genesis.nebula.module.common.model.feed.compatibility

import genesis.nebula.module.common.model.feed.FeedItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompatibilityTitledText(
    val title: String?,
    val description: String?,
    val gravity: Int,
    val titleMaxLines: Int,
) : FeedItem
