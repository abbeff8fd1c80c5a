/*
 * Matches PlaceholderListener items; ArticlePresenter uses it to find the comments scroll
 * position.
 */
package unnamed

object ExtraItemFilter : (ChatComponent) -> Boolean {
    override fun invoke(item: ChatComponent): Boolean {
        return item is PlaceholderListener
    }
}
