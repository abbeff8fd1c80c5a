package unnamed

/**
 * Screen contract a presenter drives for a list of toggleable items, with count and progress.
 */
internal interface ReportListView {
    fun showItemsWithFilter(items: List<ToggleItem>, titleSelection: PageSelectionHandler)
    fun showEmpty()
    fun showCount(count: Int)
    fun setItemSelected(position: Int, isSelected: Boolean)
    fun hideProgress()
    fun showProgress()
    fun showError()
    fun showItems(items: List<ToggleItem>)
    fun showTitle(title: String?)
}
