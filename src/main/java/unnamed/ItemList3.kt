/*
 * Wraps a list of ListItem values as ListContent, exposing it through items.
 */
package unnamed

class ItemList3(items: ArrayList<ListItem>) : ListContent {
    val items: List<ListItem> = items
}
