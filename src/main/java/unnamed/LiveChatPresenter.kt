package unnamed

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import genesis.nebula.module.astrologer.chat.audiocall.service.TwilioAudioCallService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import android.os.Build
import android.os.Bundle
import genesis.nebula.R
import genesis.nebula.data.entity.astrologer.chat.live.AstrologerLiveChatEventEntity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException

/**
 * The chat with an astrologer: loads the chat and its history, asks the chat's start rules
 * ([chatStart]) whether it may start (free minutes, balance, an offline question) and then opens
 * the live session on the chat's socket, shows what arrives there and sends what the user writes.
 */
class LiveChatPresenter : LiveChatContract<AstrologerChatCallbacks>, ActionItem.Receiver {

    lateinit var interactor: LiveChatInteractor
    lateinit var chatStart: PaywallEvents

    /** The user's balance, which the start rules read, loaded before they run. */
    lateinit var balanceUseCase: ListInteractor
    lateinit var router: BackHandler
    lateinit var context: Context

    var view: AstrologerChatCallbacks? = null
    lateinit var chatData: AstrologerChatData
    var chatId: String? = null

    /** Opens the review of an ended session (the chat navigator's deferred review screen). */
    lateinit var openReview: (ChatReviewData) -> Unit

    /** The app's audio call, which the chat starts and hears the end of. */
    lateinit var voiceRepository: VoiceRepository

    /** The open live session, null while there is none. */
    var sessionId: String? = null
    var disposables: CompositeDisposable? = null
    private var callScope: CoroutineScope? = null
    private var isCalling = false
    private val messages = ArrayList<ChatComponent>()

    override fun bindView(view: AstrologerChatCallbacks, savedInstanceState: Bundle?) {
        this.view = view
        val data = savedInstanceState?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("openChatFlow", AstrologerChatData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("openChatFlow") as? AstrologerChatData
            }
        } ?: throw IllegalStateException("The chat needs the astrologer it is with")
        chatData = data
        disposables = CompositeDisposable()
        view.setupChat()
        view.onDismiss()
        showStatus(null)
        chatStart.onEvent(::onStartEvent)
        val open = interactor.openChat(data.astrologerId, data.chatId)
            .flatMap { id ->
                chatId = id
                data.chatId = id
                Single.zip(interactor.loadMessages(id, data.astrologerName), balanceUseCase.loadBalance()) { history, _ -> history }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ history ->
                showMessages(history, history.size)
                chatStart.onPurchase(data, history.isEmpty(), AddContextSource.BalancePage.BalancePageContext.ChatPage)
            }, { handleError(it, true) })
        disposables?.add(open)
        val scope = CoroutineScope(Dispatchers.Main)
        callScope = scope
        scope.launch { voiceRepository.voiceClient.callState.collect(::onCallState) }
    }

    /** The astrologer is called: an audio session opens, and its call starts in the call's service. */
    fun onCallClick() {
        val id = chatId ?: return
        val call = interactor.startAudioSession(id).subscribe({ session ->
            val audio = session.audioConfig ?: return@subscribe
            sessionId = session.id
            isCalling = true
            val intent = Intent(context, TwilioAudioCallService::class.java)
                .setAction("ACTION_START_CALL")
                .putExtra("EXTRA_ACCESS_TOKEN", audio.token)
                .putExtra("EXTRA_FROM_NUMBER", audio.customerNumber)
                .putExtra("EXTRA_TO_NUMBER", audio.specialistNumber)
                .putExtra("EXTRA_EXPERT_NAME", chatData.astrologerName)
            ContextCompat.startForegroundService(context, intent)
            showStatus(context.getString(R.string.chat_call_connecting))
        }) { handleError(it, true) }
        disposables?.add(call)
    }

    /** A call that failed or ended takes its service and its session down with it. */
    private fun onCallState(state: CallState) {
        if (!isCalling) return
        when (state) {
            CallState.CONNECTED -> showStatus(context.getString(R.string.chat_call_connected))
            CallState.FAILED, CallState.DISCONNECTED -> {
                isCalling = false
                context.startService(Intent(context, TwilioAudioCallService::class.java).setAction("ACTION_HANG_UP"))
                sessionId?.let { session -> interactor.finishSession(session).subscribe({ }, { }) }
                sessionId = null
                val text = if (state == CallState.FAILED) R.string.chat_call_failed else R.string.chat_session_ended
                showStatus(context.getString(text))
                view?.showText(context.getString(text))
            }
            else -> Unit
        }
    }

    /** What the start rules decided: start the live session, take an offline question, or wait. */
    fun onStartEvent(event: PaywallEvents.Event) {
        when (event) {
            is PaywallEvents.Event.PurchaseResultEvent -> startSession()
            PaywallEvents.Event.RestoreEvent -> view?.onSelect(ActionItem(this, context.getString(R.string.chat_input_question)) { _, _ -> })
            PaywallEvents.Event.BackEvent -> view?.showText(context.getString(R.string.chat_astrologer_busy))
            else -> Unit
        }
    }

    private fun startSession() {
        val id = chatId ?: return
        val session = interactor.startSession(id).subscribe(::onLiveEvent) { handleError(it, true) }
        disposables?.add(session)
    }

    private fun onLiveEvent(event: AstrologerLiveChatEventEntity) {
        when (event) {
            is AstrologerLiveChatEventEntity.Authorized -> {
                val session = event.session
                if (session != null) {
                    sessionId = session.id
                    showStatus(context.getString(R.string.chat_session_active))
                    view?.onSelect(ActionItem(this, context.getString(R.string.chat_input_message)) { _, _ -> })
                } else {
                    view?.showText(event.error?.message ?: context.getString(R.string.common_error_description))
                }
            }
            is AstrologerLiveChatEventEntity.Message -> {
                val message = event.message?.let { interactor.toMessage(it, chatData.astrologerName) }
                if (event.chatId == chatId && message != null) addMessage(message)
            }
            is AstrologerLiveChatEventEntity.Typing -> showStatus(context.getString(R.string.chat_is_typing))
            is AstrologerLiveChatEventEntity.StopChatting -> if (event.sessionId == sessionId) {
                finishSession()
                // The session is over: the user is asked to review it.
                openReview(ChatReviewData(chatData.astrologerId, event.sessionId, chatData.astrologerName, chatData.astrologerAvatar, 0, null, null))
            }
            is AstrologerLiveChatEventEntity.Error -> view?.showText(event.message)
            else -> Unit
        }
    }

    /** The session ended: the input closes until another one starts. */
    fun finishSession() {
        sessionId = null
        interactor.disconnect()
        view?.onDismiss()
        showStatus(context.getString(R.string.chat_session_ended))
    }

    override fun onInputEvent() {
        val id = chatId ?: return
        val text = view?.takeInput()?.trim().orEmpty()
        if (text.isEmpty()) return
        val send = interactor.sendMessage(id, sessionId, text, chatData.astrologerName)
            .subscribe(::addMessage) { handleError(it, true) }
        disposables?.add(send)
    }

    /** A message the chat did not show yet goes at the end; the socket echoes what the user sent. */
    private fun addMessage(message: AstrologerChatMessageText) {
        if (messages.any { (it as? ScheduledPing)?.id == message.id }) return
        showMessages(messages.filterIsInstance<AstrologerChatMessageText>() + message, 1)
    }

    private fun showMessages(list: List<AstrologerChatMessageText>, newCount: Int) {
        list.forEachIndexed { index, message ->
            val previous = list.getOrNull(index - 1)
            val next = list.getOrNull(index + 1)
            message.showTime = previous == null || !sameDay(previous.createdAt, message.createdAt)
            message.isHighlighted = next == null || next.sender != message.sender
        }
        messages.clear()
        messages.addAll(list)
        view?.observeMessages(newCount, ArrayList(messages), false)
    }

    private fun sameDay(first: Long, second: Long): Boolean {
        val day = 24 * 60 * 60 * 1000L
        val offset = java.util.TimeZone.getDefault().getOffset(first)
        return (first + offset) / day == (second + offset) / day
    }

    private fun showStatus(status: String?) {
        val astrologerStatus = chatData.status?.name?.lowercase()?.replaceFirstChar { it.uppercase() }.orEmpty()
        view?.showTitle(chatData.astrologerName, status ?: astrologerStatus)
    }

    /** A lost connection gets its own message; [show] false keeps the error off the screen. */
    fun handleError(error: Throwable, show: Boolean) {
        if (!show) return
        val message = if (error is IOException) {
            context.getString(R.string.common_has_no_connection)
        } else {
            context.getString(R.string.common_oops_something_went_wrong)
        }
        view?.showText(message)
    }

    /** Leaving the chat ends its live session. */
    override fun onClose() {
        sessionId?.let { session -> interactor.finishSession(session).subscribe({ }, { }) }
        finishSession()
        router.onBackPressed()
    }

    override fun unbindView() {
        callScope?.cancel()
        callScope = null
        disposables?.dispose()
        disposables = null
        interactor.disconnect()
        chatStart.destroy()
        view = null
    }
}
