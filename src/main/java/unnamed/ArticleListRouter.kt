package unnamed

/**
 * Opens an article from the articles list; withSubscription scrolls the article to its comments.
 */
interface ArticleListRouter : FragmentHelperContract {
    fun onItemClick(article: Article, withSubscription: Boolean)
}
