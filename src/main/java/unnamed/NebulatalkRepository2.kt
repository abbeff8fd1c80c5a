package unnamed

import genesis.nebula.data.entity.nebulatalk.chat.chatQueryParams
import genesis.nebula.data.entity.nebulatalk.chat.direct.map
import genesis.nebula.data.entity.nebulatalk.chat.map
import genesis.nebula.data.entity.nebulatalk.map
import genesis.nebula.data.source.preferences.NebulatalkPreferences
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.Completable

class NebulatalkRepository2 : ChatRepository {

    /**
     * These are lateinit; the require helpers below only return them, so an unassigned one throws
     * when read.
     */
    lateinit var database: DaoHolder2
    lateinit var preferences: NebulatalkPreferences
    lateinit var remote: RemoteHolder

    override fun findRoomsByIds(list: List<String>): Completable {
        val completable = requireDatabase().getDao().findRooms(list)
        return completable.subscribeOn(Schedulers.io())
    }

    override fun observeMessages(roomId: String): Flowable<List<ChatState>> {
        val source = requireDatabase().getDao().observeMessages(roomId).subscribeOn(Schedulers.io())
        // This runs on every emission and reads the nickname again for each row, so a changed
        // preference shows on the next emission.
        val mapper = { list: List<ChatMessageRow> ->
            list.map { message ->
                // The stored nickname wins; otherwise fall back to the cached user's nickname.
                val nickname = requirePreferences().getSharedPreferences().getString("nicknameKey", null)
                    ?: requirePreferences().getUser()?.nickname
                AppHelpers2.mapToChatItem(message, nickname)
            }
        }
        return source.map(ConsumerAdapter(6, mapper))
    }

    /**
     * Returns null when no user is cached.
     */
    override fun getCurrentRoomState(): UserProfile? {
        return requirePreferences().getUser()?.map()
    }

    override fun findRoomByPair(first: String, second: String): Single<*> {
        val single = requireRemote().getApi().findRoomByPair(first, second).subscribeOn(Schedulers.io())
        return single.flatMap(OnErrorAction(2, DelayedSubscriptionAction(this, first)))
    }

    /**
     * Chain order: the remote createRoom call, the RoomResponseMapper step, the onErrorReturn step and
     * scheduling come before the doOnSuccess save step, and the final RoomResponseMapper2 step comes last.
     */
    override fun observeUnread(category: ProductCategory): Single<*> {
        val remoteSource = requireRemote()
        val entity = category.map()
        val response = remoteSource.getApi().createRoom(entity)
        val mapped = response.map(ActionCallback4(27, RoomResponseMapper))
        val single = mapped.onErrorReturn(ErrorFallback(14)).subscribeOn(Schedulers.io())
        val saved = single.doOnSuccess(LambdaFunction(16, RoomsLoadedHandler(this)))
        return saved.map(ConsumerAdapter(12, RoomResponseMapper2))
    }

    override fun updateRoom(roomId: String, time: TimeInfo): Single<*> {
        // RoomUpdater receives both the time and the roomId.
        val single = Single.fromCallable(RoomUpdater(this, time, roomId)).subscribeOn(Schedulers.io())
        return single.onErrorReturn(CompletionMapper(2))
    }

    override fun observeRoom(roomId: String): Single<*> {
        val single = requireRemote().getApi().observeRoom(roomId).subscribeOn(Schedulers.io())
        val mapped = single.map(LambdaAdapter(14, RoomDetailsMapper))
        return mapped.flatMap(ConsumerAdapter(8, RoomToFlowMapper(this)))
    }

    /**
     * This reads messages for the mapped entity's id with its chat query params. The original
     * request, not the mapped entity, is passed on to MessageMapperAction.
     */
    override fun deleteRoom(request: TextInfo): Single<*> {
        val remoteSource = requireRemote()
        val entity = request.map()
        val single = remoteSource.getApi().getMessages(entity.id, entity.chatQueryParams()).subscribeOn(Schedulers.io())
        val messages = single.map(LambdaAdapter(15, ChatMessageMapper2))
        val rooms = messages.map(ConsumerAdapter(7, ChatRoomsMapper))
        return rooms.doOnSuccess(LambdaFunction(14, MessageMapperAction(this, request)))
    }

    override fun getRoomCount(roomId: String): Single<*> {
        // A local database read, scheduled on Schedulers.io() like the remote calls.
        return requireDatabase().getDao().getRoomCount(roomId).subscribeOn(Schedulers.io())
    }

    override fun observeParticipants(roomId: String): Single<*> {
        val single = requireDatabase().getDao().getParticipants(roomId).subscribeOn(Schedulers.io())
        return single.map(OnErrorAction(1, UserListMapper))
    }

    fun requireDatabase(): DaoHolder2 {
        return database
    }

    fun requirePreferences(): NebulatalkPreferences {
        return preferences
    }

    fun requireRemote(): RemoteHolder {
        return remote
    }

    override fun getRoomById(roomId: String): Single<*> {
        val single = requireRemote().getApi().getRoom(roomId).subscribeOn(Schedulers.io())
        return single.flatMap(ConsumerAdapter(10, RoomByIdMapper(this, roomId)))
    }

    override fun getRoomStatus(messageId: String): Single<*> {
        return requireDatabase().getDao().getRoomStatus(messageId).subscribeOn(Schedulers.io())
    }

    override fun getAllRooms(): Single<*> {
        val single = requireRemote().getApi().getAllRooms().subscribeOn(Schedulers.io())
        val users = single.map(ActionCallback4(25, UsersWithNicknameMapper))
        return users.flatMap(IndexedLambda(29, RoomsLoadedHandler2(this)))
    }

    /**
     * Same per-row nickname rule as observeMessages, applied to the room list.
     */
    override fun observeRooms(): Flowable<List<ChatState>> {
        val source = requireDatabase().getDao().observeRooms().subscribeOn(Schedulers.io())
        val mapper = { list: List<ChatMessageRow> ->
            list.map { message ->
                // The stored nickname wins; otherwise fall back to the cached user's nickname.
                val nickname = requirePreferences().getSharedPreferences().getString("nicknameKey", null)
                    ?: requirePreferences().getUser()?.nickname
                AppHelpers2.mapToChatItem(message, nickname)
            }
        }
        return source.map(OnErrorAction(0, mapper))
    }

    override fun observeLatest(): Flowable<*> {
        val source = requireDatabase().getDao().observeLatest().subscribeOn(Schedulers.io())
        return source.map(ConsumerAdapter(9, BlockedUsersMapper))
    }

    /**
     * The same chain shape as observeUnread. PostedMessageHandler also receives roomId, so the
     * save step knows which room the posted message belongs to.
     */
    override fun saveRoom(roomId: String, body: RequestBody2): Single<*> {
        val remoteSource = requireRemote()
        val entity = body.map()
        val response = remoteSource.getApi().postMessage(roomId, entity)
        val mapped = response.map(ActionCallback4(26, ChatMessageResponseMapper))
        val single = mapped.onErrorReturn(ErrorFallback(13)).subscribeOn(Schedulers.io())
        val saved = single.doOnSuccess(LambdaFunction(15, PostedMessageHandler(this, roomId)))
        return saved.map(ConsumerAdapter(11, NebulatalkMessageMapper2))
    }
}
