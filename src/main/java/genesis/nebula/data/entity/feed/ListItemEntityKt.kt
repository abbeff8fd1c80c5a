/*
 * Copies fields into ListItemDTO, mapping text only when present; strings pass unchanged.
 */
package genesis.nebula.data.entity.feed

import genesis.nebula.model.feed.ListItemDTO

fun ListItemEntity.map() = ListItemDTO(
    strategy = strategy,
    background = background,
    icon = icon,
    text = text?.map(),
    textColor = textColor,
)
