/*
 * Declares the view side of an article list screen, adding tag, item and article rendering to
 * ErrorCallback.
 */
package unnamed

interface ArticleListView : ErrorCallback {
    fun showTags(tags: List<String>)
    fun showItems(items: List<TimeInfo>)
    fun showArticles(items: List<DirectChatListItem>)
}
