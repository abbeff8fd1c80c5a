/*
 * Callable action that logs ArticlesCommentAddTap through the presenter's analytics service.
 */
package unnamed

class ClickEventAction(
    private val host: ArticlePresenter
) : () -> Unit {
    override fun invoke() {
        host.analyticsService.logEvent(ArticlesEvent.ArticlesCommentAddTap)
    }
}
