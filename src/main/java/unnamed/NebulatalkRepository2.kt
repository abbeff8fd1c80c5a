package unnamed

import genesis.nebula.data.entity.nebulatalk.chat.chatQueryParams
import genesis.nebula.data.entity.nebulatalk.chat.direct.map
import genesis.nebula.data.entity.nebulatalk.chat.map
import genesis.nebula.data.entity.nebulatalk.map
import genesis.nebula.data.source.preferences.NebulatalkPreferences

class NebulatalkRepository2 : ChatRepository {

    /**
     * These are lateinit; the require helpers below only return them, so an unassigned one throws
     * when read.
     */
    lateinit var database: DaoHolder2
    lateinit var preferences: NebulatalkPreferences
    lateinit var remote: RemoteHolder

    /**
     * A null vr8.c fails here with an explicit message instead of deeper inside g32.
     */
    override fun findRoomsByIds(list: List<String>): g32 {
        val completable = requireDatabase().getDao().findRooms(list)
        val scheduler = vr8.c
        if (scheduler == null) {
            throw NullPointerException("scheduler is null")
        }
        return g32(completable, scheduler)
    }

    override fun observeMessages(roomId: String): yt3<List<ChatState>> {
        val scheduler = vr8.c
        val source = requireDatabase().getDao().observeMessages(roomId).p(scheduler).p(scheduler)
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
        return tu3(source, ConsumerAdapter(6, mapper))
    }

    /**
     * Returns null when no user is cached.
     */
    override fun getCurrentRoomState(): UserProfile? {
        return requirePreferences().getUser()?.map()
    }

    override fun findRoomByPair(first: String, second: String): v29<*, *> {
        val single = requireRemote().getApi().findRoomByPair(first, second).j(vr8.c)
        return v29(single, OnErrorAction(2, DelayedSubscriptionAction(this, first)))
    }

    /**
     * Chain order: the remote createRoom call, the RoomResponseMapper step, the c39 step and
     * scheduling come before the s29 save step, and the final RoomResponseMapper2 step comes last.
     */
    override fun observeUnread(category: ProductCategory): y29<*, *> {
        val remoteSource = requireRemote()
        val entity = category.map()
        val response = remoteSource.getApi().createRoom(entity)
        val mapped = y29(response, ActionCallback4(27, RoomResponseMapper))
        val single = c39(mapped, ErrorFallback(14)).j(vr8.c)
        val saved = s29(single, LambdaFunction(16, RoomsLoadedHandler(this)))
        return y29(saved, ConsumerAdapter(12, RoomResponseMapper2))
    }

    override fun updateRoom(roomId: String, time: TimeInfo): c39<*> {
        // RoomUpdater receives both the time and the roomId.
        val single = w29(RoomUpdater(this, time, roomId), 0).j(vr8.c)
        return c39(single, CompletionMapper(2))
    }

    override fun observeRoom(roomId: String): v29<*, *> {
        val single = requireRemote().getApi().observeRoom(roomId).j(vr8.c)
        val mapped = y29(single, LambdaAdapter(14, RoomDetailsMapper))
        return v29(mapped, ConsumerAdapter(8, RoomToFlowMapper(this)))
    }

    /**
     * This reads messages for the mapped entity's id with its chat query params. The original
     * request, not the mapped entity, is passed on to MessageMapperAction.
     */
    override fun deleteRoom(request: TextInfo): s29<*> {
        val remoteSource = requireRemote()
        val entity = request.map()
        val single = remoteSource.getApi().getMessages(entity.id, entity.chatQueryParams()).j(vr8.c)
        val messages = y29(single, LambdaAdapter(15, ChatMessageMapper2))
        val rooms = y29(messages, ConsumerAdapter(7, ChatRoomsMapper))
        return s29(rooms, LambdaFunction(14, MessageMapperAction(this, request)))
    }

    override fun getRoomCount(roomId: String): n39<*> {
        // A local database read, scheduled on vr8.c like the remote calls.
        return requireDatabase().getDao().getRoomCount(roomId).j(vr8.c)
    }

    override fun observeParticipants(roomId: String): y29<*, *> {
        val single = requireDatabase().getDao().getParticipants(roomId).j(vr8.c)
        return y29(single, OnErrorAction(1, UserListMapper))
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

    override fun getRoomById(roomId: String): v29<*, *> {
        val single = requireRemote().getApi().getRoom(roomId).j(vr8.c)
        return v29(single, ConsumerAdapter(10, RoomByIdMapper(this, roomId)))
    }

    override fun getRoomStatus(messageId: String): n39<*> {
        return requireDatabase().getDao().getRoomStatus(messageId).j(vr8.c)
    }

    override fun getAllRooms(): v29<*, *> {
        val single = requireRemote().getApi().getAllRooms().j(vr8.c)
        val users = y29(single, ActionCallback4(25, UsersWithNicknameMapper))
        return v29(users, IndexedLambda(29, RoomsLoadedHandler2(this)))
    }

    /**
     * Same per-row nickname rule as observeMessages, applied to the room list.
     */
    override fun observeRooms(): yt3<List<ChatState>> {
        val source = requireDatabase().getDao().observeRooms().p(vr8.c)
        val mapper = { list: List<ChatMessageRow> ->
            list.map { message ->
                // The stored nickname wins; otherwise fall back to the cached user's nickname.
                val nickname = requirePreferences().getSharedPreferences().getString("nicknameKey", null)
                    ?: requirePreferences().getUser()?.nickname
                AppHelpers2.mapToChatItem(message, nickname)
            }
        }
        return tu3(source, OnErrorAction(0, mapper))
    }

    override fun observeLatest(): yt3<*> {
        val source = requireDatabase().getDao().observeLatest().p(vr8.c)
        return tu3(source, ConsumerAdapter(9, BlockedUsersMapper))
    }

    /**
     * The same chain shape as observeUnread. PostedMessageHandler also receives roomId, so the
     * save step knows which room the posted message belongs to.
     */
    override fun saveRoom(roomId: String, body: RequestBody2): y29<*, *> {
        val remoteSource = requireRemote()
        val entity = body.map()
        val response = remoteSource.getApi().postMessage(roomId, entity)
        val mapped = y29(response, ActionCallback4(26, ChatMessageResponseMapper))
        val single = c39(mapped, ErrorFallback(13)).j(vr8.c)
        val saved = s29(single, LambdaFunction(15, PostedMessageHandler(this, roomId)))
        return y29(saved, ConsumerAdapter(11, NebulatalkMessageMapper2))
    }
}
