package unnamed

class AstrologerSelectHandler(
    private val viewModel: ArticlePresenter,
) : Function1<Article.Author, Unit> {
    override fun invoke(astrologer: Article.Author) {
        val request = viewModel.interactor.createRequest(
            astrologerId = astrologer.id,
            onSuccess = { profileId ->
                viewModel.router?.openAstrologerProfile(
                    sourceScreen = Screen.ARTICLE.name,
                    profileId = profileId,
                    isDiscountBannerVisible = true,
                    isChatVisible = true,
                    analyticsAttributes = viewModel.analyticsAttributes,
                )
            }
        )
        // The request is added to the presenter's disposables so it can be disposed with them. It
        // is not tracked if disposables is null.
        viewModel.disposables?.add(request)
        // The profile request starts regardless, but the tap is logged only when an article is
        // loaded.
        viewModel.article?.let { article ->
            viewModel.analytics.trackEvent(
                ArticlesEvent.ArticlesAstrologerTap(
                    astrologerId = astrologer.id,
                    articleId = article.articleId,
                ),
            )
        }
    }
}
