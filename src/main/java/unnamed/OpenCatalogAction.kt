package unnamed

class OpenCatalogAction(private val parent: AstrologerListPresenter2): () -> kotlin.Unit {

    /**
     * Opens the match quiz, then logs the quiz start from the catalog and a crosslink tap that has
     * no category name.
     */
    override fun invoke() {
        parent.router.openMatchQuiz()
        parent.analytics.trackEvent(
            ChatEvent.MatchQuizStartSuccess(ChatEvent.MatchQuizStartSuccess.QuizPlace.Catalog)
        )

        parent.analytics.trackEvent(
            ChatEvent.ChatCrosslinkTap(
                crosslinkContext = ChatEvent.CrosslinkContext.MatchQuiz,
                crosslinkWidgetType = ChatEvent.CrosslinkWidgetType.CatalogCategory,
                categoryName = null
            )
        )
    }
}
