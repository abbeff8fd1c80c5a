/*
 * Reacts to an incoming chat payload by asking the repository for chat info by id and observing
 * the answer on the main thread. The answer then picks one of three follow-ups: fetch a single
 * message, refresh the chat, or load the chat. Every subscription goes into one
 * CompositeDisposable so the whole chain can be cancelled together, and each stage turns errors
 * into a default value instead of passing them on.
 */
package unnamed

import org.json.JSONObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class ChatInfoSyncer(
    val chatRepository: HoroscopeFacade,
    val analytics: AnalyticsService
) : ChatSyncCallback {

    val compositeDisposable = CompositeDisposable()

    override fun syncChat(data: JSONObject) {
        // Payloads without a String chat_id are dropped silently: no lookup and no analytics
        // event.
        val chatId = data.opt("chat_id") as? String ?: return

        // Local callback run with the existence flag; it captures data and chatId from the
        // enclosing call.
        fun getChatInfoByIdSuccess(isChatExist: Boolean) {
            when (isChatExist) {
                true -> {
                    // A message_id that is missing or not a String falls through to the full chat
                    // refresh below.
                    val messageId = data.opt("message_id") as? String
                    messageId?.let {
                        val repo = chatRepository.repository
                        val updateMessages = repo.getMessage(it, chatId)
                        // Without onErrorReturn, the bare subscribe() would send a failure to
                        // RxJava's global error handler.
                        val mappedMessages = updateMessages.onErrorReturn { Unit }
                        compositeDisposable.add(mappedMessages.subscribe())
                    } ?: run {
                        val local = chatRepository.repository
                        val chatMessageRequest = ChatRequest(chatId)
                        val remoteMessages = local.updateChat(chatMessageRequest)
                        // ChatUpdateHandler sees the successful result before it is mapped; this
                        // here is the ChatInfoSyncer.
                        val handledMessages = remoteMessages.doOnSuccess(ChatUpdateHandler(this, chatId))
                        val mappedMessages = handledMessages.map(ChatUpdateResultMapper)
                        compositeDisposable.add(mappedMessages.onErrorReturn { Unit }.subscribe())
                    }
                }

                // No chat info was found, so the chat is loaded for chatId instead of updated.
                false -> {
                    val records = chatRepository.repository
                    val request = ChatRequest(chatId)
                    val remoteChat = records.loadChat(request)
                    val mappedChat = remoteChat.map(ChatLoadResultMapper)
                    compositeDisposable.add(mappedChat.onErrorReturn { Unit }.subscribe())
                }
            }
        }

        val chats = chatRepository.repository.getChatInfoById(chatId)
        val scheduledChats = chats.observeOn(AndroidSchedulers.mainThread())
        // A failed lookup becomes an empty list, so it is handled as a chat that does not exist.
        val loadedChats = scheduledChats.onErrorReturn { emptyList<Any>() }
        val chatExist = loadedChats.map(ListNotEmptyCheck)
        val observer = chatExist.subscribe(::getChatInfoByIdSuccess)
        compositeDisposable.add(observer)
        // Logged once per call that has a chat_id, without waiting for the lookup's outcome.
        analytics.logEvent(AstrologerChatEvent.IncomingChatMessage)
    }
}
