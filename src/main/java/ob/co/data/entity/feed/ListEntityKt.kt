/*
 * Maps a list entity to its DTO; a null title or point list stays null.
 */
package ob.co.data.entity.feed

import ob.co.model.feed.ListDTO

fun ListEntity.map() = ListDTO(
	title = title?.map(),
	listPoint = listPoint?.map { it.map() },
)
