/*
 * Handles leaving a comment screen. setLoading and showError both cancel on the view, call
 * router.show and post an event on StickyEventBus. They differ in whether a confirmation dialog
 * comes first and in which event is posted.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import genesis.nebula.R

class DiscardPresenter : CreatePostPresenterContract<CreatePostView> {

    lateinit var router: ReviewScreenView
    lateinit var context: Context
    lateinit var analyticsService: AnalyticsService
    private var view: CreatePostView? = null

    override fun setLoading(isLoading: Boolean) {
        // Runs on both branches, before either the dialog or the close.
        view?.onCancel()
        // When loading, closing waits for the discard button; otherwise it closes and posts
        // WinbackCommentClosedEvent at once.
        if (isLoading) {
            router.bind(
                ConfirmationDialogModel(
                    title = context.getString(2131953379),
                    subtitle = context.getString(2131953378),
                    hint = context.getString(R.string.alert_action_discard),
                    tag = context.getString(R.string.alert_action_cancel),
                    onSelected = {
                        router.show()
                        StickyEventBus.postEvent(WinbackCommentClosedEvent)
                    }
                )
            )
        } else {
            router.show()
            StickyEventBus.postEvent(WinbackCommentClosedEvent)
        }
    }

    /**
     * Closes at once without confirmation, and posts body as a FeedbackMessage instead of
     * WinbackCommentClosedEvent.
     */
    override fun showError(body: String) {
        view?.onCancel()
        router.show()
        StickyEventBus.postEvent(FeedbackMessage(body))
    }

    override fun bindView(view: CreatePostView, savedInstanceState: Bundle?) {
        this.view = view
        // The toolbar, the submit button, the message input, the keyboard and the comment input.
        view.onOpen()
        view.onDismiss()
        view.onSelected()
        view.onConfirm()
        view.onLoaded()
    }

    override fun unbindView() {
        // Only drops the view; nothing else is held here to release.
        this.view = null
    }
}
