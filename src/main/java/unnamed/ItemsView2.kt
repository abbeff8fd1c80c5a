package unnamed

/**
 * A view with three states: loading, empty, or a list of selectable items.
 */
interface ItemsView2 {
    fun showLoading()

    fun showEmptyState()

    fun showItems(items: List<Selectable>)
}
