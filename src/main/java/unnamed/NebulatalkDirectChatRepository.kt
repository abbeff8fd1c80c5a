package unnamed

import genesis.nebula.data.entity.nebulatalk.chat.chatQueryParams
import genesis.nebula.data.entity.nebulatalk.chat.direct.NebulatalkCreateRoomRequestEntity
import genesis.nebula.data.entity.nebulatalk.chat.map
import genesis.nebula.data.entity.nebulatalk.map
import genesis.nebula.data.source.preferences.NebulatalkPreferences
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.Completable

/**
 * The direct chats: each room and message the back end answers is kept on the device
 * (ChatStorage) before it is handed on, and the screens observe what is kept.
 */
class NebulatalkDirectChatRepository : ChatRepository {

    /**
     * These are lateinit; the require helpers below only return them, so an unassigned one throws
     * when read.
     */
    lateinit var database: DirectChatDatabase
    lateinit var preferences: NebulatalkPreferences
    lateinit var remote: RemoteHolder

    /** Forgets the kept rooms with these ids. */
    override fun findRoomsByIds(ids: List<String>): Completable {
        val completable = requireDatabase().dao.getMessagesFlow(ids)
        return completable.subscribeOn(Schedulers.io())
    }

    /** The room's kept messages, as they change. */
    override fun observeMessages(roomId: String): Flowable<List<NebulatalkMessage>> {
        val source = requireDatabase().dao.observeRoom(roomId).subscribeOn(Schedulers.io())
        return source.map { rooms -> rooms.flatMap { room -> room.messages.mapNotNull { it.toMessage() } } }
    }

    /**
     * Returns null when no user is cached.
     */
    override fun getCurrentRoomState(): UserProfile? {
        return requirePreferences().getUser()?.map()
    }

    /** Blocks (or unblocks) the room's member, then reloads the room. */
    override fun findRoomByPair(a: String, b: String): Single<NebulatalkRoom> {
        val single = requireRemote().getApi().blockChatRoomMember(a, b).subscribeOn(Schedulers.io())
        return single.flatMap { observeRoom(a) }
    }

    /** The direct chat with the request's member, made once; kept before it is handed on. */
    override fun observeUnread(query: DirectChatRequest): Single<NebulatalkRoom> {
        val member = query.members.first().id
        val response = requireRemote().getApi().createChatRoom(NebulatalkCreateRoomRequestEntity(member))
        return response.map { it.data }
            .doOnSuccess { requireDatabase().dao.updateRooms(listOf(it.toChatState())) }
            .map { it.toRoom() }
            .subscribeOn(Schedulers.io())
    }

    /** Keeps a message of the room on the device. */
    override fun updateRoom(id: String, title: TimeInfo): Single<TimeInfo> {
        val card = UserCard(title.user.uuid, title.user.nickname, String.format("%06X", 0xFFFFFF and title.user.color))
        val row = RoomMessage(title.id, id, title.user.uuid, title.body, title.createdAt, title.isOwn, title.isChecked)
        return Single.fromCallable { requireDatabase().dao.updateMessages(listOf(UserContext(row, card))); title }
            .subscribeOn(Schedulers.io())
    }

    /** Loads the room from the back end and keeps it. */
    override fun observeRoom(roomId: String): Single<NebulatalkRoom> {
        val single = requireRemote().getApi().getChatRoom(roomId).subscribeOn(Schedulers.io())
        return single.map { it.data }
            .doOnSuccess { requireDatabase().dao.updateRooms(listOf(it.toChatState())) }
            .map { it.toRoom() }
    }

    /**
     * This reads a page of the room's messages (the request's title is the room, its subtitle the
     * page's cursor) and keeps them.
     */
    override fun deleteRoom(info: TextInfo): Single<PaginatedList<NebulatalkMessage>> {
        val entity = map(info)
        val single = requireRemote().getApi().getChatRoomMessages(entity.id, chatQueryParams(entity)).subscribeOn(Schedulers.io())
        return single.map { it.data }
            .doOnSuccess { page -> requireDatabase().dao.updateMessages(page.messages.map { it.toContext(info.title) }) }
            .map { it.map() }
    }

    /** The room's kept messages, newest first. */
    override fun getRoomCount(roomId: String): Single<List<NebulatalkMessage>> {
        return requireDatabase().dao.fetchMessages(roomId).map { list -> list.mapNotNull { it.toMessage() } }
            .subscribeOn(Schedulers.io())
    }

    /** The kept rooms the member is in. */
    override fun observeParticipants(roomId: String): Single<List<String>> {
        return requireDatabase().dao.getRoomIdsByMemberId(roomId).subscribeOn(Schedulers.io())
    }

    fun requireDatabase(): DirectChatDatabase {
        return database
    }

    fun requirePreferences(): NebulatalkPreferences {
        return preferences
    }

    fun requireRemote(): RemoteHolder {
        return remote
    }

    /** Mutes (or unmutes) the room, then reloads it. */
    override fun getRoomById(roomId: String): Single<NebulatalkRoom> {
        val single = requireRemote().getApi().muteChatRoom(roomId).subscribeOn(Schedulers.io())
        return single.flatMap { observeRoom(roomId) }
    }

    /** The kept room a message belongs to. */
    override fun getRoomStatus(roomId: String): Single<String> {
        return requireDatabase().dao.getRoomIdByMessageId(roomId).subscribeOn(Schedulers.io())
    }

    /** Loads the user's direct chats and keeps them; rooms no longer among them are forgotten. */
    override fun getAllRooms(): Single<List<NebulatalkRoom>> {
        val single = requireRemote().getApi().getChatRooms().subscribeOn(Schedulers.io())
        return single.map { it.data.chatrooms }
            .flatMap { rooms ->
                val dao = requireDatabase().dao
                dao.observeRooms().firstOrError().flatMap { kept ->
                    val gone = kept.mapNotNull { it.header?.id }.filter { id -> rooms.none { it.uuid == id } }
                    dao.getMessagesFlow(gone).andThen(Single.fromCallable {
                        dao.updateRooms(rooms.map { it.toChatState() })
                        rooms.map { it.toRoom() }
                    })
                }
            }
    }

    /** The kept rooms, as they change; the newest talk first. */
    override fun observeRooms(): Flowable<List<NebulatalkRoom>> {
        val source = requireDatabase().dao.observeRooms().subscribeOn(Schedulers.io())
        return source.map { rooms ->
            rooms.mapNotNull { it.toRoom {} }.sortedByDescending { it.lastMessage?.createdAt ?: 0L }
        }
    }

    /** The newest kept message of all rooms. */
    override fun observeLatest(): Flowable<List<NebulatalkMessage>> {
        val source = requireDatabase().dao.observeMessages().subscribeOn(Schedulers.io())
        return source.map { list -> list.mapNotNull { it.toMessage() } }
    }

    /** Sends a message to the room; the sent message is kept before it is handed on. */
    override fun saveRoom(id: String, room: TextRequestBody): Single<ChatMessageSendResult> {
        val response = requireRemote().getApi().sendChatRoomMessage(id, map(room))
        val message = response.map(NebulatalkSentMessageMapper).map(NebulatalkMessageResponseMapper)
        return message.flatMap { updateRoom(id, it) }
            .map { ChatMessageSendResult(it, id) }
            .subscribeOn(Schedulers.io())
    }
}
