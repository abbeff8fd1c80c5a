/*
 * Feed item that pairs a CompatibilityTitledTextDTO with an optional content string.
 */
package genesis.nebula.model.feed.compatibility

import genesis.nebula.model.feed.FeedItemDTO

class CompatibilityLoveHoroscopeDTO(
    val text: CompatibilityTitledTextDTO,
    val content: String?
) : FeedItemDTO
