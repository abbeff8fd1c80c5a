/*
 * Abstract RecyclerAdapter over CatalogItem whose subclasses must implement updateItems for a list
 * of CatalogItem.
 */
package unnamed

abstract class NotificationListAdapter : RecyclerAdapter<CatalogItem>() {
    abstract fun updateItems(filters: List<CatalogItem>)
}
