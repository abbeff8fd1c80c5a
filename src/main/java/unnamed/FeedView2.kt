package unnamed

interface FeedView2 {

    fun showItems(items: List<BalanceComponent>)
    fun showScroll(progress: Float, summary: Int)
    fun hideEmpty()
    fun hideScroll()
    /**
     * Paired with hideProgress, in the same way that showScroll is paired with hideScroll.
     */
    fun showProgress(baselineProgress: Float, descent: Int)
    fun hideProgress()
    fun setRefreshing(refreshing: Boolean)
}
