/*
 * Passes each articles response to handleArticles. When page is null it passes a copy with
 * meta.total set to 0, and only page 0 is flagged as the first page.
 */
package unnamed

class ArticlesFilterLambda(private val presenter: AstrologersController, private val page: Int?) : Function1<ArticlesResponse, Unit> {
    override fun invoke(response: ArticlesResponse) {
        val updatedResponse = if (page == null) response.copy(meta = response.meta.copy(total = 0)) else response
        val isFirstPage = page == 0
        presenter.handleArticles(updatedResponse, isFirstPage)
    }
}
