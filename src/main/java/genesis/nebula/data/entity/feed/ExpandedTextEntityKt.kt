/*
 * Maps to a DTO; a null title stays null, and text always maps.
 */
package genesis.nebula.data.entity.feed

import genesis.nebula.model.feed.ExpandedTextDTO

fun ExpandedTextEntity.map(): ExpandedTextDTO = ExpandedTextDTO(
    title = title?.map(),
    text = text.map(),
)
