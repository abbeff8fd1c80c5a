/*
 * Maps a header entity to its DTO by converting the wrapped article text.
 */
package genesis.nebula.data.entity.feed

import genesis.nebula.model.feed.HeaderWithSubtitleDTO

fun HeaderWithSubtitleEntity.map(): HeaderWithSubtitleDTO {
    return HeaderWithSubtitleDTO(articleText = articleText.map())
}
