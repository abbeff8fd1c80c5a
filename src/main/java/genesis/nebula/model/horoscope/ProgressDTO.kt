/*
 * A feed item that carries a single integer progress value.
 */
package genesis.nebula.model.horoscope

import genesis.nebula.model.feed.FeedItemDTO

data class ProgressDTO(
    val progress: Int
): FeedItemDTO
