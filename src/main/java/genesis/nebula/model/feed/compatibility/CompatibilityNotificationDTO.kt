/*
 * Feed item that wraps one CompatibilityTitledTextDTO for a notification block.
 */
package genesis.nebula.model.feed.compatibility

import genesis.nebula.model.feed.FeedItemDTO

class CompatibilityNotificationDTO(
    val text: CompatibilityTitledTextDTO,
) : FeedItemDTO
