/*
 * Presenter for a chat message screen. bindView reads a ChatRechargeArgs from the arguments,
 * registers the presenter as the interactor's listener and subscribes it to Int events.
 * onError(String) sends the given text through the interactor once the shadow user check passes.
 * The LoadListener callbacks then show a dialog, content or loading and post a ChatStateEvent. The
 * chatMessage set in bindView decides which request is sent and which analytics fire, so bindView
 * must run first; unbindView detaches both the view and the interactor listener.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import genesis.nebula.R
import unnamed.RoomType.LOCAL_ROOM
import unnamed.RoomType.TWO_MEMBER
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable

class ChatAlertPresenter : ChatAlertScreenPresenter<ViewActions>, LoadListener {

    lateinit var analyticsService: AnalyticsService
    lateinit var router: FullWideFragmentView
    lateinit var interactor: PaywallRepository
    lateinit var context: Context
    lateinit var shadowUserManager: ShadowUserManager

    var view: ViewActions? = null
    /**
     * Set only from the bind arguments; while it is null, onError(String) sends nothing.
     */
    private var chatMessage: ChatRechargeArgs? = null
    /**
     * Holds the disposable from sendFeedback or sendReport, and is reset to null for any other
     * room type.
     */
    private var pendingRequest: Disposable? = null

    private fun showErrorDialog(title: String?, message: String) {
        val buttonModel = DialogButton(
            title = context.getString(2131951821),
            action = { router.dismiss() }
        )
        val alert = BottomSheetInfo(
            title = title,
            message = message,
            button = buttonModel,
        )
        router.showDialog(alert)
    }

    override fun onError(body: String) {
        view?.showLoading()
        // All the work happens only when the callback reports authorized; otherwise nothing is
        // sent.
        shadowUserManager.subscribeSelection { authorized ->
            if (authorized) {
                view?.setEnabled(true)
                val chatMessage = chatMessage
                val message = chatMessage?.title
                // Without a title, a new direct chat is requested with the subtitle as its only
                // member; if the subtitle is also null, nothing is sent.
                if (chatMessage == null || message == null) {
                    val system = chatMessage?.subtitle
                    if (system != null) {
                        interactor.purchase(
                            DirectChatRequest(
                                body,
                                listOf(DirectChatMember(system)),
                            )
                        )
                    }
                } else {
                    val data = TextRequestBody(body)
                    // LOCAL_ROOM sends through sendFeedback and TWO_MEMBER through sendReport,
                    // both keyed by the title; any other type sends nothing.
                    pendingRequest = when (chatMessage.type) {
                        LOCAL_ROOM -> interactor.sendFeedback(message, data)
                        TWO_MEMBER -> interactor.sendReport(message, data)
                        else -> null
                    }
                }
            }
        }
    }

    override fun bindView(view: ViewActions, arguments: Bundle?) {
        this.view = view
        interactor.setView(this)

        this.view?.hideLoading()
        this.view?.hideRetry()
        this.view?.showRetry()

        this.view?.showEmpty()
        if (arguments != null) {
            val extra =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getSerializable(
                        "openNebulatalkChatMessage",
                        ChatRechargeArgs::class.java
                    )
                } else {
                    @Suppress("DEPRECATION") arguments.getSerializable(
                        "openNebulatalkChatMessage"
                    ) as? ChatRechargeArgs
                }
            if (extra != null) {
                chatMessage = extra
                // A later bindView with the same Bundle finds no extra and keeps the current
                // chatMessage.
                arguments.remove("openNebulatalkChatMessage")
            }
        }
        val subscription = Disposables.eventSubject
            .ofType(Int::class.javaObjectType)
            .subscribe(StickyEventBus.EventConsumer(ChatAlertStateHandler(this)))
        // Subscriptions are grouped per owner so they can be released together
        val subscriptions = Disposables.subscriptions[this]
            ?: CompositeDisposable().also { Disposables.subscriptions[this] = it }
        // The composite is created on the first bind and reused on later binds of the same
        // presenter.
        subscriptions.add(subscription)
    }

    override fun onError(error: Throwable) {
        // The view is disabled, a fixed-text dialog is shown, and the error is logged with the
        // chat title and the exception message, either of which may be null.
        view?.setEnabled(false)
        val title = context.getString(2131951851)
        val body = context.getString(2131951850)
        showErrorDialog(title, body)
        analyticsService.logEvent(
            AnalyticsEvent3.DirectMessageErrorEvent(chatMessage?.title, error.message)
        )
    }

    override fun onFinished() {
        view?.showLoading()
        Disposables.postEvent(ChatStateEvent(null, null))
    }

    override fun onResult(dto: ChatMessageSendResult) {
        view?.setEnabled(false)
        // Null options means success. Otherwise the dialog appears only when options carry a name,
        // the error is logged only for TWO_MEMBER rooms, and the method returns without posting a
        // ChatStateEvent.
        if (dto.options == null) {
            view?.showContent()
        } else {
            val error = dto.options.name
            if (error != null) {
                val title = context.getString(R.string.alert_oops_title)
                showErrorDialog(title, error)
            }
            if (chatMessage?.type == TWO_MEMBER) {
                val chatURI = chatMessage?.title
                analyticsService.logEvent(
                    AnalyticsEvent3.DirectMessageErrorEvent(chatURI, error)
                )
            }
            return
        }
        // The returned token wins over the chat title: a null token with title "t" posts "t".
        val chatURI = dto.token ?: this.chatMessage?.title

        Disposables.postEvent(ChatStateEvent(chatURI, dto.settings))
        if (this.chatMessage?.type == TWO_MEMBER) {
            // The analytics event records dto.token itself, not the fallback, together with the
            // interactor's config flow uuid, which may be null.
            val configFlowId = interactor.configFlow?.uuid

            analyticsService.logEvent(
                AnalyticsEvent3.DirectMessageEvent(
                    directMessageChatUrl = dto.token,
                    clairvoyanceWebsiteTypeId = configFlowId,
                )
            )
        }
    }

    override fun unbindView() {
        view = null
        interactor.setView(null)
        Disposables.removeSticky(this)
    }
}
