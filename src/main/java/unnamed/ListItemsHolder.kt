/*
 * Immutable wrapper around a list of list items.
 */
package unnamed

class ListItemsHolder(
    val items: List<ListItem>
)
