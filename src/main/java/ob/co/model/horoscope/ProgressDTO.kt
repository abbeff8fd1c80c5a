package ob.co.model.horoscope

import ob.co.model.feed.FeedItemDTO

/**
 * Feed item whose progress is an unchecked Int; no range is enforced here.
 */
data class ProgressDTO(
    val progress: Int
): FeedItemDTO
