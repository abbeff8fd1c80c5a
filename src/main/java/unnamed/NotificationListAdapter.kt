package unnamed

abstract class NotificationListAdapter : BaseListAdapter<CatalogItem>() {
    /**
     * The CatalogItem list passed in is what subclasses show as their items.
     */
    abstract fun updateItems(filters: List<CatalogItem>)
}
