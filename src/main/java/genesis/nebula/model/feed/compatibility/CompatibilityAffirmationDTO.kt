/*
 * Feed item that wraps one CompatibilityTitledTextDTO as an affirmation block.
 */
package genesis.nebula.model.feed.compatibility

import genesis.nebula.model.feed.FeedItemDTO

class CompatibilityAffirmationDTO(
    val text: CompatibilityTitledTextDTO,
) : FeedItemDTO
