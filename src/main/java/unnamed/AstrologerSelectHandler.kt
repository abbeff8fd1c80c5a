/*
 * On an astrologer tap, starts a request through the interactor with a ProfileSaveAction for that
 * astrologer, and logs the tap with the article's id.
 */
package unnamed

class AstrologerSelectHandler(
    private val viewModel: ArticlePresenter,
) : Function1<Article.Author, Unit> {
    override fun invoke(astrologer: Article.Author) {
        val request = viewModel.interactor.createRequest(astrologer.id, ProfileSaveAction(viewModel, astrologer))
        // When disposables is null, the request is not tracked; the tap event is logged only when
        // an article is set.
        viewModel.disposables?.add(request)
        viewModel.article?.let { article ->
            viewModel.analyticsService.logEvent(
                ArticlesEvent.ArticlesAstrologerTap(
                    astrologerId = astrologer.id,
                    articleId = article.id,
                ),
            )
        }
    }
}
