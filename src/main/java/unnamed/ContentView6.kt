package unnamed

interface ContentView6 : FragmentHelperContract {
    fun showItem(item: StyledTextItem2)
    fun showItems(items: ArrayList<*>)
    fun showProgress()
    fun hideProgress()
    /**
     * Called with the description to show when there are no items.
     */
    fun showEmpty(emptyView: BottomSheetInfo)
}
