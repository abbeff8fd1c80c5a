/*
 * Feed item that wraps one CompatibilityTitledTextDTO for an astrologer block.
 */
package genesis.nebula.model.feed.compatibility

import genesis.nebula.model.feed.FeedItemDTO

class CompatibilityAstrologerDTO(
    val text: CompatibilityTitledTextDTO,
) : FeedItemDTO
