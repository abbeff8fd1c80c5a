/*
 * Function object that opens the match quiz through the parent presenter's router. It then logs
 * two analytics events: a quiz start placed in the catalog, and a chat crosslink tap from a
 * catalog category with no astrologer name.
 */
package unnamed

class OpenCatalogAction(private val parent: AstrologersTabPresenter): () -> kotlin.Unit {

    override fun invoke() {
        parent.router.openMatchQuiz()
        parent.analyticsService.logEvent(
            AstrologerChatEvent.MatchQuizStartSuccess(AstrologerChatEvent.MatchQuizStartSuccess.QuizPlace.Catalog)
        )

        parent.analyticsService.logEvent(
            AstrologerChatEvent.ChatCrosslinkTap(
                context = AstrologerChatEvent.CrosslinkContext.MatchQuiz,
                type = AstrologerChatEvent.CrosslinkWidgetType.CatalogCategory,
                astrologerName = null
            )
        )
    }
}
