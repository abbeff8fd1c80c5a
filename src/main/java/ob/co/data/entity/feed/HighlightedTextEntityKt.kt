/*
 * Copies a highlighted text entity's string unchanged into the matching DTO.
 */
@file:JvmName("HighlightedTextEntityKt")

package ob.co.data.entity.feed

import genesis.nebula.model.feed.HighlightedTextDTO

fun HighlightedTextEntity.map() = HighlightedTextDTO(
    text = text
)
