package ob.co.model.horoscope

import ob.co.model.feed.ArticleTextDTO
import ob.co.model.feed.FeedItemDTO
import unnamed.Astrologer

/**
 * astrologer starts null and is the only mutable field, settable after construction.
 */
class RelinkDTO(
        val articleTextEntity: ArticleTextDTO,
        val link: String,
        val icon: String?,
        val type: RelinkTypeDTO,
        var astrologer: Astrologer? = null
) : FeedItemDTO
