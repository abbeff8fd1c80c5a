/*
 * Presenter that posts a comment. On bind it resets the view counter, sets up listeners and
 * subscribes to profile events on the sticky event bus, keyed by this presenter. showMessage sends
 * only after the shadow user manager reports a selected user. It then shows the loader and logs
 * the tap, and errors reach ResponseCodeAction.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable
import genesis.nebula.R

class MessageSendPresenter : ErrorAwareView<NebulaTalkCommentView> {

    lateinit var interactor: UseCaseFactory

    lateinit var router: ProfileListener

    lateinit var shadowUserManager: ShadowUserManager

    lateinit var analyticsService: AnalyticsService

    lateinit var context: Context

    var view: NebulaTalkCommentView? = null
    lateinit var reviewManager: ResultCallback

    override fun bindView(view: NebulaTalkCommentView, savedInstanceState: Bundle?) {
        this.view = view

        this.view?.resetCounter()
        this.view?.setupListeners()

        // Listens for profile events and keeps the subscription under this presenter
        val disposable = StickyEventBus.subject
            .ofType(ProfileHolder::class.java)
            .subscribe(StickyEventBus.FunctionConsumer(OfferActionHandler(this)))
        // The CompositeDisposable is keyed by this presenter, the same key that unbindView passes
        // to removeSticky, so repeated binds add to one container.
        val disposables = StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }
        disposables.add(disposable)
    }

    /**
     * Shows a bottom sheet through the router; its close button calls router.onLoaded().
     */
    fun showErrorDialog(title: String, message: String) {
        val dialogButton = DialogButton(
            title = context.getString(R.string.btn_close), action = { router.onLoaded() }
        )
        router.onResult(
            BottomSheetInfo(
                title = title,
                message = message,
                button = dialogButton
            )
        )
    }

    override fun unbindView() {
        // The bus entries are cleared before the view reference is dropped.
        StickyEventBus.removeSticky(this)
        this.view = null
    }

    override fun showMessage(message: LocalizedMessage, body: String) {
        view?.hideKeyboard()
        // The send happens only inside this callback and only when it reports true; otherwise the
        // keyboard stays hidden and nothing is sent.
        shadowUserManager.subscribeSelection { isUserSelected ->
            if (isUserSelected) {
                val bodyMessage = body
                val params = SendMessageParams(
                    primaryText = message.primaryText,
                    secondaryText = message.secondaryText,
                    buttonText = message.buttonText,
                    body = message.action?.let {
                        // The text from the action's getMention() is replaced with a
                        // <@uuid:userId> tag, e.g. userId 42 gives <@uuid:42>; with no action the
                        // body goes out unchanged and userId is null.
                        bodyMessage.replace(
                            it.getMention(),
                            "<@uuid:${it.userId}>"
                        )
                    } ?: bodyMessage,
                    userId = message.action?.userId
                )
                interactor.create(
                    params = params,
                    onSuccess = TopicCommentPostResultHandler(this, message),
                    onError = ResponseCodeAction(view = this)
                )
                view?.setLoaderVisible(true)

                // The analytics tap is logged only when primaryText is non-null.
                message.primaryText?.let {
                    analyticsService.logEvent(
                        NebulatalkEvent.NebutalkCommentPostTap(
                            it
                        )
                    )
                }
            }
        }
    }
}
