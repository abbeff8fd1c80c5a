/*
 * Maps a header-with-subtitle entity by mapping its wrapped article text into the DTO.
 */
@file:JvmName("HeaderWithSubtitleEntityKt")

package ob.co.data.entity.feed

import ob.co.model.feed.HeaderWithSubtitleDTO

fun HeaderWithSubtitleEntity.map() = HeaderWithSubtitleDTO(
    articleText = articleText.map()
)
