/*
 * Copies a list item entity into its DTO field by field, converting only the text, which stays
 * null when absent.
 */
package ob.co.data.entity.feed

import ob.co.model.feed.ListItemDTO

fun ListItemEntity.map() = ListItemDTO(
	strategy = strategy,
	background = background,
	icon = icon,
	text = text?.map(),
	textColor = textColor,
)
