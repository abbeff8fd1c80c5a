package unnamed

/**
 * Matches the placeholder whose index ArticlePresenter keeps as its scroll target.
 */
object ExtraItemFilter : (Tracked) -> Boolean {
    override fun invoke(item: Tracked): Boolean {
        return item is PlaceholderListener
    }
}
