package unnamed

/**
 * Matches only the tab whose id is R.id.listTab.
 */
object ViewIdFilter : (TabItem) -> Boolean {
    override fun invoke(tab: TabItem): Boolean = tab.id == R.id.listTab
}
