/*
 * Compatibility traits feed item with a section title and separately titled, nullable positive and
 * negative trait lists.
 */
package genesis.nebula.model.feed.compatibility

import genesis.nebula.model.feed.FeedItemDTO

class CompatibilityTraitsDTO(
    val title: String?,
    val positiveTitle: String?,
    val negativeTitle: String?,
    val positiveTraits: List<String>?,
    val negativeTraits: List<String>?,
) : FeedItemDTO
