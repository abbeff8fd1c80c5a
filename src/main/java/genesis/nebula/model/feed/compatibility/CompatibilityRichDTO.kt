/*
 * Compatibility feed item that bundles header text, an icon URL, titled-text items and an optional
 * CompatibilityDetailReport; all six fields are nullable.
 */
package genesis.nebula.model.feed.compatibility

import genesis.nebula.model.feed.FeedItemDTO
import unnamed.CompatibilityDetailReport

class CompatibilityRichDTO(
    val iconUrl: String?,
    val detailsId: String?,
    val title: String?,
    val subtitle: String?,
    val items: List<CompatibilityTitledTextDTO>?,
    val details: CompatibilityDetailReport?,
) : FeedItemDTO
