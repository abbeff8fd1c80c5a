/*
 * Maps the title and points to DTOs; a null title or list stays null.
 */
package genesis.nebula.data.entity.feed

import genesis.nebula.model.feed.ListDTO

fun ListEntity.map() = ListDTO(
    title = title?.map(),
    listPoint = listPoint?.map { it.map() },
)
