package unnamed

class OpenCatalogAction(private val parent: AstrologersTabPresenter): () -> kotlin.Unit {

    /**
     * Opens the match quiz, then logs the quiz start from the catalog and a crosslink tap that has
     * no category name.
     */
    override fun invoke() {
        parent.router.openMatchQuiz()
        parent.analyticsService.logEvent(
            AnalyticsEvent9.MatchQuizStartSuccess(AnalyticsEvent9.MatchQuizStartSuccess.QuizPlace.Catalog)
        )

        parent.analyticsService.logEvent(
            AnalyticsEvent9.ChatCrosslinkTap(
                context = AnalyticsEvent9.CrosslinkContext.MatchQuiz,
                type = AnalyticsEvent9.CrosslinkWidgetType.CatalogCategory,
                astrologerName = null
            )
        )
    }
}
