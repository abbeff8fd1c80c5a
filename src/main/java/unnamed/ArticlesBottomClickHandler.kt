/*
 * Reacts to a feed item action by requesting the article author's profile, keeping the disposable
 * in the presenter, and logging analytics; the action value itself is never read.
 */
package unnamed

internal class ArticlesBottomClickHandler(
    private val fragment: ArticlePresenter,
    private val item: Article,
) : (FeedItemAction) -> Unit {
    override fun invoke(it: FeedItemAction) {
        val p = item.author!!
        fragment.interactor.createRequest(p.id, ProfileSaveAction(fragment, p))
            .let { fragment.disposables?.add(it) }
        // Skipped when the presenter holds no article; the crosslink event below is logged either
        // way.
        fragment.article?.let { cr ->
            fragment.analyticsService.logEvent(ArticlesEvent.ArticlesSpecialOfferAstrologerTap(p.id, cr.id))
        }

        fragment.analyticsService.logEvent(AstrologerChatEvent.ChatCrosslinkTap(
            AstrologerChatEvent.CrosslinkContext.ArticlesBottom,
            AstrologerChatEvent.CrosslinkWidgetType.ChatPage,
            p.name,
        ))
    }
}
