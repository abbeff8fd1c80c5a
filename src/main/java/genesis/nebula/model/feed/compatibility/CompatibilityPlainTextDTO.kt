/*
 * Feed item that wraps one CompatibilityTitledTextDTO as the plain text variant of the
 * compatibility items.
 */
package genesis.nebula.model.feed.compatibility

import genesis.nebula.model.feed.FeedItemDTO

class CompatibilityPlainTextDTO(
    val text: CompatibilityTitledTextDTO,
) : FeedItemDTO
