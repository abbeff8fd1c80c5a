/*
 * Function object that forwards a page number to loadComments.
 */
package unnamed

class CommentsPageCallback(private val presenter: ArticlePresenter) : (Int) -> Unit {
    override fun invoke(value: Int) {
        presenter.loadComments(value)
    }
}
