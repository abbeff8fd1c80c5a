/*
 * Copies the entity's text unchanged into a highlighted text DTO.
 */
package genesis.nebula.data.entity.feed

import genesis.nebula.model.feed.HighlightedTextDTO

fun HighlightedTextEntity.map(): HighlightedTextDTO {
    return HighlightedTextDTO(
        text = text
    )
}
