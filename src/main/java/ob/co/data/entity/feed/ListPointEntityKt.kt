/*
 * Maps a list point to its DTO, converting the title and each item in order and keeping nulls.
 */
package ob.co.data.entity.feed

import ob.co.model.feed.ListPointDTO

fun ListPointEntity.map() = ListPointDTO(
	title = title?.map(),
	number = number,
	items = items?.map { it.map() },
	itemPaddingDp = itemPaddingDp,
)
