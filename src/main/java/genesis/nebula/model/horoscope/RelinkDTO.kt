/*
 * A feed item linking article text to a link string, with an optional icon; astrologer is its only
 * mutable field and starts as null.
 */
package genesis.nebula.model.horoscope

import genesis.nebula.model.feed.ArticleTextDTO
import genesis.nebula.model.feed.FeedItemDTO
import genesis.nebula.module.common.model.astrologer.Astrologer

class RelinkDTO(
        val articleTextEntity: ArticleTextDTO,
        val link: String,
        val icon: String?,
        val type: RelinkTypeDTO,
        var astrologer: Astrologer? = null
) : FeedItemDTO
