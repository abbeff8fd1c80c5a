/*
 * Parcelable feed item for an expanded compatibility entry: partner, planet text, body content and
 * a nested traits block, all nullable.
 */
package genesis.nebula.module.common.model.feed.compatibility

import genesis.nebula.module.common.model.feed.FeedItem
import genesis.nebula.module.compatibility.compatibilitydetails.CompatibilityDetailsType
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompatibilityRichExpanded(
    val user: CompatibilityDetailsType.Partner?,
    val planetInfo: String?,
    val planet: String?,
    val content: String?,
    val traits: CompatibilityTraits?,
) : FeedItem
