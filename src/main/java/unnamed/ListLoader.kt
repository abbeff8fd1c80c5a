package unnamed

/** Takes the article's comments as the pagination manager hands them on and shows them in the article. */
class ListLoader(private val presenter: ArticlePresenter) : (List<ChatComponent>) -> Unit {
    override fun invoke(items: List<ChatComponent>) {
        presenter.extraItems = items
        presenter.updateItems()
    }
}
