package unnamed

import genesis.nebula.data.entity.nebulatalk.map
import genesis.nebula.data.entity.nebulatalk.chat.RequestRoomMessagesEntity
import genesis.nebula.data.entity.nebulatalk.chat.chatQueryParams
import genesis.nebula.data.entity.nebulatalk.chat.map
import genesis.nebula.data.entity.nebulatalk.chat.local.map

import java.util.concurrent.Callable

/**
 * Remote room calls, each scheduled on ChatAction2.ioScheduler and mapped to domain types. Set
 * remote and roomCache before any call, or the lateinit access throws.
 */
internal class NebulatalkRoomRepository :
    LocalRoomRepository {
    lateinit var remote: ApiHolder
    lateinit var roomCache: LocalRoomsHolder

    /**
     * Mapping takes two steps: RoomEntityMapper4 unwraps the response, then RoomEntityMapper2
     * converts the result.
     */
    override fun getRoomByUrl(roomId: String): RxSingle<Room> {
        val single = RxSingle(
            remote.getApi().getRoomByUrl(roomId).j(ChatAction2.ioScheduler),
            FunctionCallbackAdapter(3, RoomEntityMapper4)
        )
        return RxSingle(single, ResultFunctionAdapter(6, RoomEntityMapper2))
    }

    /**
     * Here j(ChatAction2.ioScheduler) is applied after the ResultHandler(15) step, not directly to
     * the API call.
     */
    override fun joinRoom(body: CachedFile): RxSingle<Room> {
        val single = RxSingle(
            remote.getApi().createLocalRoom(
                map(body).createMultiPartRequest()
            ),
            FunctionCallbackAdapter(1, RoomResponseMapper3)
        )
        return RxSingle(
            SuccessActionSingle(single, ResultHandler(15))
                .j(ChatAction2.ioScheduler),
            TransformFunctionAdapter(15, LocalRoomResponseMapper)
        )
    }

    /**
     * Despite its name, this requests rooms near the given point through getNearRooms.
     */
    override fun sendMessage(tim: GeoPoint): RxSingle<List<Room>> {
        val single = RxSingle(
            remote.getApi().getNearRooms(
                map(tim).createRequestMap()
            )
                .j(ChatAction2.ioScheduler),
            FunctionCallbackAdapter(0, NearRoomMapper)
        )
        return RxSingle(single, ResultFunctionAdapter(3, GeoRoomMapper))
    }

    /**
     * Requests rooms by the ids in body and maps the response to a Boolean through RoomIdsMapper.
     */
    override fun leaveRoom(body: ItemList5): RxSingle<Boolean> {
        return RxSingle(
            remote.getApi().getRoomsByIds(map(body))
                .j(ChatAction2.ioScheduler),
            ResponseFunctionAdapter(17, RoomIdsMapper)
        )
    }

    /**
     * Fetches all rooms and passes the list through SetCacheListAction(this) before the final
     * LocalRoomListMapper step.
     */
    override fun clearHistory(): RxSingle<List<Room>> {
        val single = RxSingle(
            remote.getApi().getRooms()
                .j(ChatAction2.ioScheduler),
            ResponseFunctionAdapter(18, CollectionExtractor)
        )
        val cached = FlatMappedSingle(
            single,
            FlatMapFunctionAdapter(17, SetCacheListAction(this))
        )
        return RxSingle(
            cached,
            TransformFunctionAdapter(16, LocalRoomListMapper)
        )
    }

    /**
     * Each access builds a new chain. The Callable reads roomCache.value only when invoked, not
     * when this getter runs, and it is paired with a fresh clearHistory() fetch before
     * NonEmptyListFilter is applied.
     */
    override val roomFlow: MappedRoomSingle<Room>
        get() = MappedRoomSingle(
            i29.d(
                CallableSingle(Callable { roomCache.value }, 0), clearHistory()
            ),
            FilterPredicateAdapter(NonEmptyListFilter, 0)
        )

    /**
     * body is mapped once, and the same entity supplies both the id and the query parameters.
     */
    override fun updateRoom(body: TextInfo): RxSingle<RoomWithMessages> {
        val entity: RequestRoomMessagesEntity = map(body)
        val single = RxSingle(
            remote.getApi()
                .getRoomMessages(entity.id, chatQueryParams(entity))
                .j(ChatAction2.ioScheduler),
            ValueFunctionAdapter(29, RoomMessagesMapper)
        )
        return RxSingle(single, ResultFunctionAdapter(4, ChatMessageMapper))
    }

    /**
     * RoomAction receives this repository and idOrSlug to transform the fetched room.
     */
    override fun observeRoom(idOrSlug: String): v29<Room> {
        return v29(
            remote.getApi().getRoom(idOrSlug).j(ChatAction2.ioScheduler),
            TransformFunctionAdapter(17, RoomAction(this, idOrSlug))
        )
    }

    override val isEmpty: RxSingle<Boolean>
        get() = RxSingle(
            RxSingle(
                remote.getApi().getUserRooms()
                    .j(ChatAction2.ioScheduler),
                ValueFunctionAdapter(28, ResponseCollectionMapper)
            ),
            TransformFunctionAdapter(14, EntityMapper)
        )

    /**
     * Posts a message to the room. As in joinRoom, the scheduler is applied after the
     * ResultHandler(16) step.
     */
    override fun sendReaction(
        idOrSlug: String,
        body: RequestBody2
    ): RxSingle<BaseRoomMessage> {
        val single = RxSingle(
            remote.getApi().postMessage(
                idOrSlug,
                map(body)
            ),
            FunctionCallbackAdapter(2, ChatResponseMapper)
        )
        return RxSingle(
            SuccessActionSingle(single, ResultHandler(16))
                .j(ChatAction2.ioScheduler),
            ResultFunctionAdapter(5, NebulatalkMessageMapper)
        )
    }

    /**
     * Returned without mapping. Only the scheduler is applied.
     */
    override fun loadRoomMessages(id: String): n39<List<BaseRoomMessage>> {
        return remote.getApi().loadRoomMessages(id)
            .j(ChatAction2.ioScheduler)
    }

    override fun loadRoomUsers(id: String): n39<List<RoomUser>> {
        return remote.getApi().loadRoomUsers(id)
            .j(ChatAction2.ioScheduler)
    }

    /**
     * Deletes by id and maps the response to a Boolean in two steps.
     */
    override fun deleteRoom(roomId: String): RxSingle<Boolean> {
        val single = RxSingle(
            remote.getApi().deleteRoom(roomId)
                .j(ChatAction2.ioScheduler),
            ResponseFunctionAdapter(16, RoomEntityMapper3)
        )
        return RxSingle(single, TransformFunctionAdapter(13, RoomEntityMapper))
    }
}
