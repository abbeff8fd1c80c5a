/*
 * Coordinates chat data between a remote API and socket client (remote), a local DAO (database), a
 * cached premium flag and SharedPreferences. Most methods only assemble RxJava chains: they fetch
 * from remote or the DAO, pass results through function objects, may persist them through
 * doOnSuccess or flatMap callbacks that get this repository, and subscribe on the io scheduler, so
 * no work happens until a caller subscribes. The flag and counter methods are synchronous and use
 * commit. All five lateinit fields must be assigned before any method runs, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package unnamed

import android.content.SharedPreferences
import genesis.nebula.data.entity.astrologer.chat.ChatCustomPriceEntity
import genesis.nebula.data.entity.astrologer.chat.map
import genesis.nebula.data.entity.astrologer.chat.live.ChatSocketEventEntity
import genesis.nebula.data.entity.astrologer.chat.toEntity
import genesis.nebula.domain.entity.astrologer.chat.ChatMessagesRequest
import genesis.nebula.data.entity.astrologer.chat.message.PostAstrologerChatMessageEntity
import genesis.nebula.data.entity.astrologer.chat.message.toEntity
import org.json.JSONObject
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.Observable

class AstrologerChatRepositoryImpl : ChatSessionApi {
    /**
     * Injected after construction; every chain below reads these fields when the method is called,
     * not when it is subscribed.
     */
    lateinit var remote: LiveChatRepository
    lateinit var database: DaoHolder
    lateinit var analytics: AnalyticsService
    lateinit var premiumCache: PremiumState
    lateinit var preferences: PreferenceStore

    /**
     * Looks up the chat on io and maps it with an updater that holds the new status. The two
     * doOnSuccess callbacks then run in this order, each with this repository and the id. If the
     * lookup or the map fails, neither callback runs.
     */
    override fun updateChatStatus(id: String?, status: String?): Single<*> {
        val chat = database.dao.findChat(id).subscribeOn(Schedulers.io())
        val updated = chat.map(FunctionProxy(14, ChatStatusUpdater(status)))
        val notified = updated.doOnSuccess(FunctionBridge(7, ChatStatusListener(this, id)))
        return notified.doOnSuccess(FunctionWrapper(9, ChatReadListener(this, id)))
    }

    override fun markMaritalQuestionChecked() {
        // commit writes synchronously on the calling thread, and its boolean result is ignored.
        val editor: SharedPreferences.Editor = preferences.prefs.edit()
        // Same key that isMaritalQuestionChecked reads, which returns false until this has run
        // once.
        editor.putBoolean("isMaritalQuestionCheckedKey", true)
        editor.commit()
    }

    override fun isMaritalQuestionChecked(): Boolean =
        preferences.prefs.getBoolean("isMaritalQuestionCheckedKey", false)

    /**
     * subscribeOn still moves the DAO query to io even though it comes after map; the mapper then
     * runs on that same thread.
     */
    override fun getChatById(id: String): Single<*> {
        val chat = database.dao.getChatById(id)
        return chat.map(FunctionWrapper(6, ChatByIdMapper.INSTANCE)).subscribeOn(Schedulers.io())
    }

    /**
     * Returns the DAO result without mapping.
     */
    override fun findMessages(chatId: String?, to: String): Single<*> =
        database.dao.findMessages(chatId, to).subscribeOn(Schedulers.io())

    /**
     * Only request.chatId is used here, and each emission of the DAO Flowable is mapped
     * separately.
     */
    override fun observeChatMessages(request: ChatMessagesRequest): Flowable<*> {
        val db = database
        val chatId = request.chatId
        val messages = db.dao.observeChatMessages(chatId)
        return messages.map(FunctionWrapper(11, ChatMessagesEventMapper.INSTANCE)).subscribeOn(Schedulers.io())
    }

    override fun getChatMessagesById(chatId: String?): Single<*> {
        val repository = remote
        // A null chatId is sent as an empty string, with no query parameters.
        val response = repository.api.getChatMessages(chatId.orEmpty(), emptyMap())
        // subscribeOn comes after the handler, so both the request and the handler run on io
        // when subscribed.
        val messages = response.map(FunctionForwarder(20, ChatMessagesResponseHandler(repository)))
            .subscribeOn(Schedulers.io())
        return messages.onErrorResumeNext(IndexedHook(0))
    }

    /**
     * flatMap lets the handler return a further Single, so the result arrives only after that
     * inner source succeeds.
     */
    override fun getChat(chatId: String?): Single<*> {
        val repository = remote
        val response = repository.api.getChat(chatId)
        return response.flatMap(FunctionRelay(29, ChatResponseHandler(repository))).subscribeOn(Schedulers.io())
    }

    /**
     * Maps twice, first with the response mapper and then with the count mapper; both run on io
     * after the request.
     */
    override fun getChatsCount(): Single<*> {
        val response = remote.api.getChatsCount().subscribeOn(Schedulers.io())
        val count = response.map(FunctionProxy(21, ChatsCountResponseMapper.INSTANCE))
        return count.map(FunctionWrapper(12, ChatsCountMapper.INSTANCE))
    }

    override fun askFreeQuestion(chatId: String?): Single<*> {
        val repository = remote
        // The session_type value free_question marks this session start; the same endpoint is
        // reached from chat ids passed to askFreeQuestion only.
        val params = hashMapOf("session_type" to "free_question")
        val response = repository.api.startLiveChatSession(chatId.orEmpty(), params).subscribeOn(Schedulers.io())
        val session = response.map(FunctionProxy(20, FreeQuestionResponseMapper.INSTANCE))
        return session.map(FunctionBridge(10, FreeQuestionMapper.INSTANCE))
    }

    /**
     * This chain adds no subscribeOn, so it runs wherever loadMessages schedules it, or else on
     * the subscribing thread.
     */
    override fun getChatMessages(request: ChatMessagesRequest): Single<*> {
        val messages = remote.loadMessages(request.toEntity())
        return messages.map(FunctionWrapper(3, ChatMessagesMapper.INSTANCE))
    }

    override fun getCachedChat(chatId: String): Single<*> =
        database.dao.getCachedChat(chatId)
            .subscribeOn(Schedulers.io())

    /**
     * Sends the message, then saves it through a flatMap with this repository and the original
     * domain message, not the entity.
     */
    override fun sendMessage(message: PostAstrologerChatMessage): Single<*> {
        val repository = remote
        val entity: PostAstrologerChatMessageEntity = message.toEntity()
        val api = repository.api
        val chatId = message.chatId
        val params = HashMap<String, String>()
        val sessionId = entity.sessionId
        // Optional fields are added only when present. For example, sessionId null, type null and
        // text "hi" give params {text=hi}.
        if (sessionId != null) {
            params["session_id"] = sessionId
        }
        val type: PostAstrologerChatMessageEntity.TypeEntity? = entity.type
        if (type != null) {
            params["type"] = type.key
        }
        params["text"] = entity.text
        val response = api.sendChatMessage(chatId, params)
        val sent = response.map(FunctionProxy(18, SentMessageResponseMapper.INSTANCE))
        // Send errors are routed to IndexedOperator(6) before the save step, so saving runs only
        // on whatever that resume source emits or on a successful send.
        val checked = sent.onErrorResumeNext(IndexedOperator(6)).subscribeOn(Schedulers.io())
        val saved = checked.flatMap(FunctionRelay(2, SentMessageSaver(this, message)))
        return saved.map(FunctionWrapper(10, SentMessageMapper.INSTANCE))
    }

    override fun getAstrologerChat(astrologerId: String?, content: String?): Single<*> {
        // A null astrologerId is sent as an empty string; content goes only to the doOnSuccess
        // saver.
        val response = remote.api.getAstrologer(astrologerId.orEmpty()).subscribeOn(Schedulers.io())
        val astrologer = response.map(FunctionDelegate(28, AstrologerResponseMapper.INSTANCE))
        return astrologer.doOnSuccess(FunctionBridge(2, AstrologerChatSaver(this, content)))
    }

    /**
     * Stays false until setSuccessfulChat stores true under the same key.
     */
    override fun hasSuccessfulChat(): Boolean =
        preferences.prefs.getBoolean("hasSuccessfulChatKey", false)

    override fun observeChat(chatId: String): Flowable<*> =
        database.dao.observeChat(chatId).subscribeOn(Schedulers.io())

    override fun startChat(request: ChatMessagesRequest): Single<*> {
        val repository = remote
        val chatId = request.chatId
        val astrologer = repository.api.getChatAstrologer(chatId).subscribeOn(Schedulers.io())
        // zip subscribes to both sources and emits once both succeed; an error from either fails
        // the whole start, and the saver never runs.
        val zipped: Single<*> = Single.zip(
            astrologer.map(FunctionDelegate(29, ChatAstrologerResponseMapper.INSTANCE)),
            remote.loadMessages(request.toEntity()),
            BiFunctionAdapter(StartChatCombiner.INSTANCE, 0)
        )
        val saved = zipped.flatMap(FunctionRelay(0, StartChatSaver(this, chatId)))
        // The saver gets chatId and the mapper gets this repository; mapping happens only after
        // the flatMap save completes.
        return saved.map(FunctionWrapper(4, StartChatMapper(this)))
    }

    override fun getAllCachedChats(): Flowable<*> {
        val chats = database.dao.getAllCachedChats()
        return chats.map(FunctionBridge(5, CachedChatsMapper.INSTANCE)).subscribeOn(Schedulers.io())
    }

    override fun getAllChats(): Single<*> {
        val chats = database.dao.getAllChats()
        return chats.map(FunctionBridge(6, AllChatsMapper.INSTANCE))
            .subscribeOn(Schedulers.io())
    }

    /**
     * Reads the cached status only; no request is made.
     */
    override fun isPremium(): Boolean = premiumCache.status

    override fun getChatList(): Single<*> {
        val repository = remote
        // Requests one page of up to 100 short chats; this method does no further paging.
        val params = hashMapOf("per_page" to 100)
        val response = repository.api.getShortChats(params).subscribeOn(Schedulers.io())
        val chats = response.map(FunctionBridge(0, ChatListResponseMapper.INSTANCE))
        // ChatListSaver runs as a side effect on the mapped list before the final map.
        val saved = chats.doOnSuccess(FunctionWrapper(5, ChatListSaver(this)))
        return saved.map(FunctionBridge(4, ChatListMapper.INSTANCE))
    }

    override fun startLiveChatSession(
        chatId: String,
        storyChatId: Long,
        message: ChatCustomPrice?
    ): Observable<*> {
        val repository = remote
        // A null custom price stays null and is passed on as a null entity.
        val entity: ChatCustomPriceEntity? = if (message != null) message.map() else null
        val connection = repository.api.getLiveChatLogin()
        // The starter carries chatId, storyChatId and the price entity; observeOn(io) makes it run
        // on io for each login emission.
        val starter = FunctionBridge(2, SocketConnectFunction(repository, chatId, storyChatId, entity))
        // Every connection event starts a session; all inner sources are subscribed at once.
        return connection.observeOn(Schedulers.io())
            .flatMap(starter)
            .map(FunctionWrapper(8, LiveChatEventMapper.INSTANCE))
    }

    override fun emitTyping(event: LiveChatEvent.Typing) {
        val repository = remote
        val typing: ChatSocketEventEntity.Out = event.map()
        val socket = repository.socket
        // When no socket is connected, the typing event is dropped without error.
        if (socket != null) {
            socket.emit(typing.key, JSONObject(typing.args))
        }
    }

    override fun getChatConfig(): Single<*> {
        val response = remote.api.getChatConfig().subscribeOn(Schedulers.io())
        val config = response.map(FunctionProxy(16, ChatConfigResponseMapper.INSTANCE))
        return config.map(FunctionBridge(3, ChatConfigMapper.INSTANCE))
    }

    /**
     * storyId goes to the API as given, even when null; the saver gets both storyId and price.
     */
    override fun unlockChat(price: Long, storyId: String?): Single<*> {
        val response = remote.api.unlockChat(storyId, price).subscribeOn(Schedulers.io())
        val chat = response.map(FunctionProxy(17, UnlockResponseMapper.INSTANCE))
        val saved = chat.flatMap(FunctionRelay(1, UnlockedChatSaver(this, storyId, price)))
        return saved.map(FunctionWrapper(7, UnlockMapper.INSTANCE))
    }

    override fun updateSubscriptionExpiry(subscribedAt: Long): Single<*> {
        val api = remote.api
        // subscribedAt is sent under the key subscription_expired_at.
        val response = api.updateSubscriptionExpiry(hashMapOf("subscription_expired_at" to subscribedAt))
            .subscribeOn(Schedulers.io())
        val result = response.map(FunctionBridge(3, SubscriptionResponseMapper.INSTANCE))
        return result.map(FunctionBridge(11, SubscriptionMapper.INSTANCE))
    }

    override fun setFreeQuestionCount(count: Int) {
        val editor: SharedPreferences.Editor = preferences.prefs.edit()
        editor.putInt("freeQuestionCountKey", count)
        editor.commit()
    }

    /**
     * Returns 0 until setFreeQuestionCount has stored a value.
     */
    override fun getFreeQuestionCount(): Int = preferences.prefs.getInt("freeQuestionCountKey", 0)

    override fun setSuccessfulChat() {
        val editor: SharedPreferences.Editor = preferences.prefs.edit()
        editor.putBoolean("hasSuccessfulChatKey", true)
        editor.commit()
    }

    override fun getChatHistory(): Single<*> {
        val response = remote.api.getChatHistory().subscribeOn(Schedulers.io())
        val history = response.map(FunctionProxy(19, ChatHistoryResponseMapper.INSTANCE))
        return history.map(FunctionBridge(8, ChatHistoryListMapper.INSTANCE))
    }

    /**
     * fromCallable delays the page task until subscription and runs it on io; an exception thrown
     * by the task becomes the Single's error.
     */
    override fun loadChatPage(chatId: String, limit: Int, offset: Long): Single<*> =
        Single.fromCallable(ChatPageTask(this, chatId, limit, offset)).subscribeOn(Schedulers.io())

    override fun saveMessages(chatId: String, list: List<*>): Single<*> {
        // The task gets this repository, the list and chatId, and the list is passed untyped.
        val task = SaveMessagesTask(this, list, chatId)
        val saving = Single.fromCallable(task).subscribeOn(Schedulers.io())
        // Failures of the save pass through onErrorResumeNext with IndexedRoutine(29).
        return saving.onErrorResumeNext(IndexedRoutine(29))
    }

    override fun observePreferences(): Observable<*> {
        val store = preferences
        // No scheduler is set, so each subscriber runs PreferenceSource on its own subscribing
        // thread.
        return Observable.create(PreferenceSource(store, 17))
    }

    override fun getCachedChatById(chatId: String?): Single<*> {
        val chat = database.dao.getCachedChatById(chatId)
        return chat.map(FunctionWrapper(2, CachedChatMapper.INSTANCE)).subscribeOn(Schedulers.io())
    }

    /**
     * Delegates to remote; emitTyping afterwards depends on what remote.socket then holds.
     */
    override fun disconnectLiveChat() {
        remote.disconnect()
    }

    override fun createChat(astrologerId: String): Single<*> {
        val api = remote.api
        // The map is typed Any because it mixes a string id with a nested config map, e.g.
        // {astrologer_id=id, config={add_support_message=false}}.
        val params = hashMapOf<String, Any>("astrologer_id" to astrologerId)
        params["config"] = hashMapOf("add_support_message" to false)
        val response = api.createChat(params).subscribeOn(Schedulers.io())
        val chat = response.map(FunctionBridge(1, CreateChatResponseMapper.INSTANCE))
        // The created chat is saved through a flatMap first; CreatedChatMapper then maps the
        // result with this repository.
        val saved = chat.flatMap(FunctionForwarder(1, CreatedChatSaver(this)))
        return saved.map(FunctionBridge(9, CreatedChatMapper(this)))
    }
}
