package unnamed

internal class ArticlesBottomClickHandler(
    private val fragment: ArticlePresenter,
    private val item: Article,
) : (UiState2) -> Unit {
    override fun invoke(it: UiState2) {
        val p = item.type
        fragment.interactor.saveProfile(p.id, ProfileSaveAction(fragment, p))
            .let { fragment.disposables?.add(it) }
        // The special-offer tap is tracked only once an article is loaded. The crosslink tap is
        // always tracked.
        fragment.article?.let { cr ->
            fragment.analytics track ArticlesEvent.ArticlesSpecialOfferAstrologerTap(p.id, cr.articleId)
        }

        fragment.analytics track AnalyticsEvent9.ChatCrosslinkTap(
            crosslinkContext = AnalyticsEvent9.CrosslinkContext.ArticlesBottom,
            crosslinkWidgetTypeType = AnalyticsEvent9.CrosslinkWidgetType.ChatPage,
            crosslinkWidgetTypeValue = p.name,
        )
    }
}
