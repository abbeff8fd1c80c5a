/*
 * Maps the title and each item when present; number and padding copy unchanged.
 */
package genesis.nebula.data.entity.feed

import genesis.nebula.model.feed.ListPointDTO

fun ListPointEntity.map() = ListPointDTO(
    title = title?.map(),
    number = number,
    items = items?.map { it.map() },
    itemPaddingDp = itemPaddingDp
)
