package unnamed

/**
 * The article screen as its presenter (ArticlePresenter) drives it: the article's header, its
 * items (text blocks, offers, comments), the comment input and the comments' count.
 */
interface ArticleDetailsView {
    fun setupRecycler()

    fun setChatInput(actionItem: ActionItem?)

    fun setInputVisible(visible: Boolean)

    fun showArticle(article: Article)

    fun showArticles(articlesMessages: List<ChatComponent>)

    fun scrollToPosition(index: Int)

    fun setCount(count: Int)

    fun showToast(message: String?): Unit?
}
