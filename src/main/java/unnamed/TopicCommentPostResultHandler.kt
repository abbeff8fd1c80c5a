/*
 * Handles the result of posting a topic comment. It hides the loader, and when a post is returned
 * it clears the input, records a review trigger, broadcasts the post and logs analytics. Whenever
 * an author name is present, it also raises an error dialog.
 */
package unnamed

import genesis.nebula.R
import kotlin.jvm.internal.Lambda

class TopicCommentPostResultHandler(
    private val presenter: MessageSendPresenter,
    private val params: LocalizedMessage
) : Lambda<Unit>(1), (PostHolder) -> Unit {
    override fun invoke(it: PostHolder) {
        // Hidden first, whatever the result holds.
        presenter.view?.setLoaderVisible(false)
        it.post?.let { post ->
            presenter.view?.clearInput()
            presenter.reviewManager.onResult(ContentType.NEBULATALK_COMMENT)
            StickyEventBus.postEvent(
                ModelWithName(
                    model = post,
                    name = params.buttonText
                )
            )
            // Secondary text takes precedence: when set, only the post-tap event is logged; the
            // topic event is logged only when secondary is null and primary is set, and with
            // neither nothing is logged.
            if (params.secondaryText != null) {
                val analyticsService3 = presenter.analyticsService
                analyticsService3.logEvent(NebulatalkEvent.Nebutalk3CommentPostTap(
                        post.id,
                        params.secondaryText
                    ))
            } else if (params.primaryText != null) {
                val analyticsService2 = presenter.analyticsService
                analyticsService2.logEvent(
                    AppEvent.TopicCommentEvent(params.footerText),
                    listOf(AnalyticsProvider.Iterable)
                )
            }
        }
        // Runs independently of the post branch; with no author or name it returns here without a
        // dialog.
        val name = it.author?.name ?: return
        val string = presenter.context.getString(R.string.alert_oops_title)
        presenter.showErrorDialog(string, name)
    }
}
