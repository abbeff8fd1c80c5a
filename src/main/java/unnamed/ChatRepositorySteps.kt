package unnamed

import android.content.SharedPreferences
import com.google.gson.Gson
import genesis.nebula.data.entity.astrologer.ExpertResponseEntity
import genesis.nebula.data.entity.astrologer.ExpertStatusEntity
import genesis.nebula.data.entity.astrologer.chat.AstrologerChatEntity
import genesis.nebula.data.entity.astrologer.chat.AstrologerChatMessagesResponseEntity
import genesis.nebula.data.entity.astrologer.chat.AstrologerChatsShortResponseEntity
import genesis.nebula.data.entity.astrologer.chat.ChatExpertResponseEntity
import genesis.nebula.data.entity.astrologer.chat.ChatListResponseEntity
import genesis.nebula.data.entity.astrologer.chat.ChatMessagesRequestEntity
import genesis.nebula.data.entity.astrologer.chat.ChatsCountEntity
import genesis.nebula.data.entity.astrologer.chat.ChatSubscriptionEntity
import genesis.nebula.data.entity.astrologer.chat.live.AstrologerLiveChatSessionEntity
import genesis.nebula.data.entity.astrologer.chat.message.AstrologerChatMessageEntity
import genesis.nebula.data.source.database.api.model.astrologer.AstrologerChatInfoOrm
import genesis.nebula.data.source.database.api.model.astrologer.AstrologerChatMessageOrm
import genesis.nebula.data.source.database.api.model.astrologer.toEntity
import genesis.nebula.data.source.database.api.model.astrologer.toOrm
import genesis.nebula.data.source.remote.api.response.BaseResponse
import genesis.nebula.model.httpexception.HttpException
import genesis.nebula.model.httpexception.response.ResponseError
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.util.concurrent.Callable

// The steps AstrologerChatRepositoryImpl (the astrologer chat repository) hands to its RxJava chains: the
// adapters that pass a step to RxJava as a mapping function or a success action (kind numbers the
// call site), and the steps themselves. A chat reads as the chat service lists it
// (ChatListResponseEntity) and is kept as a row of astrologer_chat_info; a message reads as
// AstrologerChatMessageEntity and is kept as a row of astrologer_chat_message.

open class ChatStep<T, R>(val kind: Int, private val step: (T) -> R) : Function<T, R>, Consumer<T> {
    override fun apply(value: T & Any): R = step(value)
    override fun accept(value: T) {
        step(value)
    }
}

class FunctionWrapper<T, R>(kind: Int, step: (T) -> R) : ChatStep<T, R>(kind, step)
class FunctionBridge<T, R>(kind: Int, step: (T) -> R) : ChatStep<T, R>(kind, step)
class FunctionProxy<T, R>(kind: Int, step: (T) -> R) : ChatStep<T, R>(kind, step)
class FunctionRelay<T, R>(kind: Int, step: (T) -> R) : ChatStep<T, R>(kind, step)
class FunctionForwarder<T, R>(kind: Int, step: (T) -> R) : ChatStep<T, R>(kind, step)
class FunctionDelegate<T, R>(kind: Int, step: (T) -> R) : ChatStep<T, R>(kind, step)

class BiFunctionAdapter<A, B, R : Any>(private val combine: (A, B) -> R, val kind: Int) : BiFunction<A, B, R> {
    override fun apply(first: A & Any, second: B & Any): R = combine(first, second)
}

/**
 * A failed request goes on as the app's HttpException: the response's code and the error its body
 * holds (under "error"), which callers read with mapResponseError. Other failures go on as they are.
 */
open class ChatErrorResume<T>(val kind: Int) : Function<Throwable, SingleSource<T>> {
    override fun apply(error: Throwable): SingleSource<T> {
        if (error !is retrofit2.HttpException) return Single.error(error)
        val body = runCatching { error.response()?.errorBody()?.string() }.getOrNull()
        val responseError = runCatching {
            val json = com.google.gson.JsonParser.parseString(body).asJsonObject
            Gson().fromJson(json.get("error") ?: json, ResponseError::class.java)
        }.getOrNull()
        return Single.error(HttpException(error.code(), responseError?.message ?: error.message(), responseError))
    }
}

class IndexedHook<T>(kind: Int) : ChatErrorResume<T>(kind)
class IndexedOperator<T>(kind: Int) : ChatErrorResume<T>(kind)
class IndexedRoutine<T>(kind: Int) : ChatErrorResume<T>(kind)

/** The response's payload. */
open class ResponseData<T> : (BaseResponse<T>) -> T {
    override fun invoke(response: BaseResponse<T>): T = response.data
}

private fun ExpertStatusEntity?.key() = (this ?: ExpertStatusEntity.OFFLINE).name.lowercase()

private fun statusOf(key: String) = ExpertStatusEntity.values().firstOrNull { it.name.equals(key, true) } ?: ExpertStatusEntity.OFFLINE

/** A chat of the chat service as its row. */
fun ChatListResponseEntity.toOrm() = AstrologerChatInfoOrm(
    id = id,
    freeMessage = false,
    unreadMessagesCount = unreadMessagesCount,
    astrologerId = expert.id,
    astrologerName = expert.name,
    astrologerAvatar = expert.avatar,
    astrologerStatus = expert.regularStatus.key(),
    isActive = expert.isActive,
)

/** A stored chat as the chat service lists it; what the row does not keep is left empty. */
fun AstrologerChatInfoOrm.toListEntity() = ChatListResponseEntity(
    id = id,
    createdAtMs = 0,
    updatedAtMs = 0,
    isPinnedByUser = false,
    isPinnedByUserAtMs = 0,
    isArchivedByUser = false,
    isArchivedByUserAtMs = 0,
    unreadMessagesCount = unreadMessagesCount,
    expert = ChatExpertResponseEntity(astrologerId, astrologerName, astrologerAvatar, statusOf(astrologerStatus), false, isActive, emptyList()),
    lastMessage = null,
    lastSessionId = null,
    lastClientSideInteractionAtMs = null,
)

/** The astrologer's status, as the chat's socket reports it, on the stored chat. */
class ChatStatusUpdater(private val status: String?) : (AstrologerChatInfoOrm) -> AstrologerChatInfoOrm {
    override fun invoke(chat: AstrologerChatInfoOrm) = chat.copy(astrologerStatus = status ?: chat.astrologerStatus)
}

/** Keeps the chat with its new status. */
class ChatStatusListener(private val repository: AstrologerChatRepositoryImpl, val id: String?) : (AstrologerChatInfoOrm) -> Unit {
    override fun invoke(chat: AstrologerChatInfoOrm) = repository.database.dao.insertChat(chat)
}

/** Once the chat has no unread message left, its stored messages are marked read. */
class ChatReadListener(private val repository: AstrologerChatRepositoryImpl, private val id: String?) : (AstrologerChatInfoOrm) -> Unit {
    override fun invoke(chat: AstrologerChatInfoOrm) {
        if (chat.unreadMessagesCount == 0) repository.database.dao.markMessagesRead(id ?: chat.id)
    }
}

object ChatByIdMapper : (AstrologerChatInfoOrm) -> ChatListResponseEntity {
    val INSTANCE = this
    override fun invoke(chat: AstrologerChatInfoOrm) = chat.toListEntity()
}

/** Stored chats as the chat service lists them. */
open class StoredChats : (List<AstrologerChatInfoOrm>) -> List<ChatListResponseEntity> {
    override fun invoke(chats: List<AstrologerChatInfoOrm>) = chats.map { it.toListEntity() }
}

object CachedChatsMapper : StoredChats() { val INSTANCE = this }
object AllChatsMapper : StoredChats() { val INSTANCE = this }
object CachedChatMapper : StoredChats() { val INSTANCE = this }

/** Stored messages as the chat service gives them; a row whose content does not parse is left out. */
object ChatMessagesEventMapper : (List<AstrologerChatMessageOrm>) -> List<AstrologerChatMessageEntity> {
    val INSTANCE = this
    override fun invoke(messages: List<AstrologerChatMessageOrm>) = messages.mapNotNull { it.toEntity() }
}

/** A page of the chat's messages from the chat service. */
class ChatMessagesResponseHandler(val repository: LiveChatRepository) :
    (BaseResponse<AstrologerChatMessagesResponseEntity>) -> AstrologerChatMessagesResponseEntity {
    override fun invoke(response: BaseResponse<AstrologerChatMessagesResponseEntity>) = AstrologerChatMessagesMapper(response)
}

/** The chat together with the first page of its messages. */
class ChatResponseHandler(private val repository: LiveChatRepository) :
    (BaseResponse<ChatListResponseEntity>) -> Single<Pair<ChatListResponseEntity, AstrologerChatMessagesResponseEntity>> {
    override fun invoke(response: BaseResponse<ChatListResponseEntity>) =
        repository.loadMessages(ChatMessagesRequestEntity(response.data.id, filters = emptyList())).map { response.data to it }
}

object ChatsCountResponseMapper : ResponseData<ChatsCountEntity>() { val INSTANCE = this }

object ChatsCountMapper : (ChatsCountEntity) -> Int {
    val INSTANCE = this
    override fun invoke(count: ChatsCountEntity) = count.count
}

object FreeQuestionResponseMapper : ResponseData<AstrologerLiveChatSessionEntity>() { val INSTANCE = this }

/** The free question's session id. */
object FreeQuestionMapper : (AstrologerLiveChatSessionEntity) -> String {
    val INSTANCE = this
    override fun invoke(session: AstrologerLiveChatSessionEntity) = session.id
}

/** The page's messages. */
object ChatMessagesMapper : (AstrologerChatMessagesResponseEntity) -> List<AstrologerChatMessageEntity> {
    val INSTANCE = this
    override fun invoke(page: AstrologerChatMessagesResponseEntity) = page.list
}

object SentMessageResponseMapper : ResponseData<AstrologerChatMessageEntity>() { val INSTANCE = this }

/** The message the chat service accepted, kept in the chat; the stored row goes on. */
class SentMessageSaver(private val repository: AstrologerChatRepositoryImpl, private val message: PostAstrologerChatMessage) :
    (AstrologerChatMessageEntity) -> Single<AstrologerChatMessageOrm> {
    override fun invoke(sent: AstrologerChatMessageEntity): Single<AstrologerChatMessageOrm> = Single.fromCallable {
        sent.toOrm(message.chatId).also { repository.database.dao.insertMessages(listOf(it)) }
    }
}

/** A stored message read back as the chat service gives it. */
object SentMessageMapper : (AstrologerChatMessageOrm) -> Any? {
    val INSTANCE = this
    override fun invoke(message: AstrologerChatMessageOrm): Any? = message.toEntity()
}

object AstrologerResponseMapper : (BaseResponse<ExpertResponseEntity>) -> ExpertResponseEntity {
    val INSTANCE = this
    override fun invoke(response: BaseResponse<ExpertResponseEntity>) = response.data
}

/** With a chat id ([chatId]), the astrologer's chat is kept with the astrologer's name, picture and status. */
class AstrologerChatSaver(private val repository: AstrologerChatRepositoryImpl, private val chatId: String?) : (ExpertResponseEntity) -> Unit {
    override fun invoke(response: ExpertResponseEntity) {
        val id = chatId ?: return
        val expert = response.expert
        repository.database.dao.insertChat(
            AstrologerChatInfoOrm(id, false, 0, expert.id, expert.name, expert.imageUrl, expert.status.key(), expert.isActive),
        )
    }
}

object ChatAstrologerResponseMapper : ResponseData<ChatExpertResponseEntity>() { val INSTANCE = this }

object StartChatCombiner : (ChatExpertResponseEntity, AstrologerChatMessagesResponseEntity) -> Pair<ChatExpertResponseEntity, AstrologerChatMessagesResponseEntity> {
    val INSTANCE = this
    override fun invoke(expert: ChatExpertResponseEntity, page: AstrologerChatMessagesResponseEntity) = expert to page
}

/** The started chat is kept: its astrologer and the messages of its first page. */
class StartChatSaver(private val repository: AstrologerChatRepositoryImpl, private val chatId: String) : (Any?) -> Single<AstrologerChatInfoOrm> {
    override fun invoke(started: Any?): Single<AstrologerChatInfoOrm> {
        val (expert, page) = started as Pair<*, *>
        expert as ChatExpertResponseEntity
        page as AstrologerChatMessagesResponseEntity
        return Single.fromCallable {
            val chat = AstrologerChatInfoOrm(chatId, false, page.list.count { it.readAt == null && it.sender != "user" },
                expert.id, expert.name, expert.avatar, expert.regularStatus.key(), expert.isActive)
            repository.database.dao.insertChat(chat)
            repository.database.dao.insertMessages(page.list.map { it.toOrm(chatId) })
            chat
        }
    }
}

/** The started chat's stored messages. */
class StartChatMapper(private val repository: AstrologerChatRepositoryImpl) : (AstrologerChatInfoOrm) -> List<AstrologerChatMessageEntity> {
    override fun invoke(chat: AstrologerChatInfoOrm) = ChatMessagesEventMapper(repository.database.dao.observeChatMessages(chat.id).blockingFirst())
}

/** The user's chats of the chat service. */
object ChatListResponseMapper : (BaseResponse<AstrologerChatsShortResponseEntity>) -> List<ChatListResponseEntity> {
    val INSTANCE = this
    override fun invoke(response: BaseResponse<AstrologerChatsShortResponseEntity>) = response.data.list
}

/** Keeps the user's chats. */
class ChatListSaver(private val repository: AstrologerChatRepositoryImpl) : (List<ChatListResponseEntity>) -> Unit {
    override fun invoke(chats: List<ChatListResponseEntity>) = repository.database.dao.insertChats(chats.map { it.toOrm() })
}

/** The chats the user has not archived. */
object ChatListMapper : (List<ChatListResponseEntity>) -> List<ChatListResponseEntity> {
    val INSTANCE = this
    override fun invoke(chats: List<ChatListResponseEntity>) = chats.filterNot { it.isArchivedByUser }
}

object ChatConfigResponseMapper : ResponseData<Map<String, Any?>>() { val INSTANCE = this }

/** The chat's settings by name, without those the service leaves empty. */
object ChatConfigMapper : (Map<String, Any?>) -> Map<String, Any> {
    val INSTANCE = this
    override fun invoke(config: Map<String, Any?>): Map<String, Any> = config.filterValues { it != null }.mapValues { it.value!! }
}

object UnlockResponseMapper : ResponseData<ChatListResponseEntity>() { val INSTANCE = this }

/** The unlocked chat is kept; [storyId] names it when the service does not. */
class UnlockedChatSaver(private val repository: AstrologerChatRepositoryImpl, private val storyId: String?, val price: Long) :
    (ChatListResponseEntity) -> Single<AstrologerChatInfoOrm> {
    override fun invoke(chat: ChatListResponseEntity): Single<AstrologerChatInfoOrm> = Single.fromCallable {
        chat.toOrm().let { if (storyId != null && it.id.isEmpty()) it.copy(id = storyId) else it }
            .also { repository.database.dao.insertChat(it) }
    }
}

object UnlockMapper : (AstrologerChatInfoOrm) -> ChatListResponseEntity {
    val INSTANCE = this
    override fun invoke(chat: AstrologerChatInfoOrm) = chat.toListEntity()
}

object SubscriptionResponseMapper : ResponseData<ChatSubscriptionEntity>() { val INSTANCE = this }

/** When the subscription ends, in milliseconds. */
object SubscriptionMapper : (ChatSubscriptionEntity) -> Long {
    val INSTANCE = this
    override fun invoke(subscription: ChatSubscriptionEntity) = subscription.subscriptionExpiredAt
}

object ChatHistoryResponseMapper : ResponseData<AstrologerChatsShortResponseEntity>() { val INSTANCE = this }

/** The chats the user has had, most recently updated first. */
object ChatHistoryListMapper : (AstrologerChatsShortResponseEntity) -> List<ChatListResponseEntity> {
    val INSTANCE = this
    override fun invoke(history: AstrologerChatsShortResponseEntity) = history.list.sortedByDescending { it.updatedAtMs }
}

/** [limit] stored messages of the chat from [offset] on, oldest first. */
class ChatPageTask(private val repository: AstrologerChatRepositoryImpl, private val chatId: String, private val limit: Int, private val offset: Long) :
    Callable<List<AstrologerChatMessageEntity>> {
    override fun call() =
        ChatMessagesEventMapper(repository.database.dao.observeChatMessages(chatId).blockingFirst()).drop(offset.toInt()).take(limit)
}

/** Keeps the chat's messages; an item that is no message is left out. */
class SaveMessagesTask(private val repository: AstrologerChatRepositoryImpl, private val list: List<*>, private val chatId: String) : Callable<Int> {
    override fun call(): Int {
        val rows = list.filterIsInstance<AstrologerChatMessageEntity>().map { it.toOrm(chatId) }
        repository.database.dao.insertMessages(rows)
        return rows.size
    }
}

/** The chat of the new id is read from the chat service and kept. */
class CreatedChatSaver(private val repository: AstrologerChatRepositoryImpl) : (AstrologerChatEntity) -> Single<ChatListResponseEntity> {
    override fun invoke(created: AstrologerChatEntity): Single<ChatListResponseEntity> =
        repository.remote.api.getChat(created.id).map { it.data }.doOnSuccess { repository.database.dao.insertChat(it.toOrm()) }
}

object CreateChatResponseMapper : ResponseData<AstrologerChatEntity>() { val INSTANCE = this }

/** The created chat as it is now stored. */
class CreatedChatMapper(private val repository: AstrologerChatRepositoryImpl) : (ChatListResponseEntity) -> ChatListResponseEntity {
    override fun invoke(chat: ChatListResponseEntity) = repository.database.dao.findChat(chat.id).blockingGet().toListEntity()
}

/** Emits the key of each preference of the store that changes, until disposed. */
class PreferenceSource(private val store: PreferenceStore, val kind: Int) : ObservableOnSubscribe<String> {
    override fun subscribe(emitter: ObservableEmitter<String>) {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key -> if (key != null) emitter.onNext(key) }
        store.prefs.registerOnSharedPreferenceChangeListener(listener)
        emitter.setCancellable { store.prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}

/** The type's name on the wire (its SerializedName). */
val genesis.nebula.data.entity.astrologer.chat.message.PostAstrologerChatMessageEntity.TypeEntity.key: String
    get() = javaClass.getField(name).getAnnotation(com.google.gson.annotations.SerializedName::class.java)!!.value
