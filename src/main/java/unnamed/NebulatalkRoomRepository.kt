/*
 * Implements the local room repository over a remote API. Each method starts one API call, maps
 * the response through adapter-wrapped mappers into domain types, and returns an Rx Single or
 * Flowable that does nothing until subscribed. Some calls chain further: roomFlow concatenates the
 * cached rooms with a fresh load, and clearHistory routes loaded rooms through SetCacheListAction
 * before mapping. observeRoom follows a join with JoinedRoomAction, and mute reloads the room
 * after muting.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.map
import genesis.nebula.data.entity.nebulatalk.chat.RequestRoomMessagesEntity
import genesis.nebula.data.entity.nebulatalk.chat.chatQueryParams
import genesis.nebula.data.entity.nebulatalk.chat.map
import genesis.nebula.data.entity.nebulatalk.chat.local.map

import java.util.concurrent.Callable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.Flowable

/**
 * Remote room calls, each scheduled on Schedulers.io() and mapped to domain types. Set
 * remote and roomCache before any call, or the lateinit access throws.
 */
class NebulatalkRoomRepository :
    LocalRoomRepository {
    lateinit var remote: RemoteHolder
    lateinit var roomCache: LocalRoomsHolder

    /**
     * Mapping takes two steps: LocalRoomResponseDataMapper unwraps the response, then LocalRoomDomainMapper
     * converts the result.
     */
    override fun getRoomByUrl(roomId: String): Single<Room> {
        // subscribeOn applies to the upstream, so getLocalRoom's request is made on the io
        // scheduler.
        val single = remote.getApi().getLocalRoom(roomId)
            .subscribeOn(Schedulers.io())
            .map(ResultFunctionAdapter(3, LocalRoomResponseDataMapper))
        return single.map(ResultFunctionAdapter(6, LocalRoomDomainMapper))
    }

    /**
     * Makes a local room. The screen that made it hands the new room to the rooms list.
     */
    override fun joinRoom(body: CachedFile): Single<Room> {
        // The multipart request is built on the caller's thread when joinRoom runs. The later
        // subscribeOn still moves the createLocalRoom subscription onto io.
        val single = remote.getApi().createLocalRoom(
                map(body).createMultiPartRequest()
            ).map(ResultFunctionAdapter(1, CreatedLocalRoomResponseMapper))
        return single
                .subscribeOn(Schedulers.io())
                .map(TransformFunctionAdapter(15, LocalRoomResponseMapper))
    }

    /**
     * The request map is built from tim when the method is called. The response then passes
     * through NearRoomMapper and then GeoRoomMapper.
     */
    override fun sendMessage(tim: GeoPoint): Single<*> {
        val single = remote.getApi().getLocalGeoRooms(
                map(tim).createRequestMap()
            )
                .subscribeOn(Schedulers.io())
                .map(ResultFunctionAdapter(0, NearRoomMapper))
        return single.map(ResultFunctionAdapter(3, GeoRoomMapper))
    }

    override fun leaveRoom(body: RoomIdsRequest): Single<Boolean> {
        return remote.getApi().joinMultipleLocalRooms(map(body))
                .subscribeOn(Schedulers.io())
                .map(ResponseFunctionAdapter(17, RoomIdsMapper))
    }

    /**
     * The loaded list goes through SetCacheListAction, given this repository, via flatMap.
     * LocalRoomListMapper runs only after that inner Single succeeds, and its failure fails the
     * whole result.
     */
    override fun clearHistory(): Single<List<Room>> {
        val single = remote.getApi().getMyLocalRooms()
                .subscribeOn(Schedulers.io())
                .map(ResponseFunctionAdapter(18, ResponseCollectionMapper))
        val cached = single.flatMap(FlatMapFunctionAdapter(17, SetCacheListAction(this)))
        return cached.map(TransformFunctionAdapter(16, LocalRoomListMapper))
    }

    /**
     * concat subscribes in order, so the cached value is emitted before the fresh load, and the
     * filter drops what NonEmptyListFilter rejects. fromCallable reads roomCache at subscription
     * time. If that read returns null, RxJava signals a NullPointerException, and the error ends
     * the stream before the load starts.
     */
    override val roomFlow: Flowable<*>
        get() = Single.concat(
            Single.fromCallable(Callable { roomCache.value }), clearHistory()
        )
            .filter(FilterPredicateAdapter(NonEmptyListFilter, 0))

    override fun updateRoom(body: TextInfo): Single<RoomWithMessages> {
        // The body is mapped once, and the same entity supplies both the room id and the query
        // parameters.
        val entity: RequestRoomMessagesEntity = map(body)
        val single = remote.getApi()
                .getLocalRoomMessages(entity.id, chatQueryParams(entity))
                .subscribeOn(Schedulers.io())
                .map(ValueFunctionAdapter(29, RoomMessagesMapper))
        return single.map(ResultFunctionAdapter(4, ChatMessageMapper))
    }

    /**
     * JoinedRoomAction, given this repository and idOrSlug, builds the returned Single only after
     * the join call succeeds; a failed join skips it.
     */
    override fun observeRoom(idOrSlug: String): Single<Room> {
        return remote.getApi().joinLocalRoom(idOrSlug)
            .subscribeOn(Schedulers.io())
            .flatMap(JoinedRoomAction(this, idOrSlug))
    }

    /**
     * Each read starts a new request. Unlike clearHistory, this result does not pass through
     * SetCacheListAction.
     */
    override val isEmpty: Single<List<ModelType>>
        get() = remote.getApi().getMyLocalRooms()
                    .subscribeOn(Schedulers.io())

                        .map(ValueFunctionAdapter(28, ResponseCollectionMapper))
                        .map(TransformFunctionAdapter(14, EntityMapper))

    /**
     * Posts a message to the room. As in joinRoom, the scheduler is applied after the
     * RoomResultHandler(16) step.
     */
    override fun sendReaction(
        idOrSlug: String,
        body: TextRequestBody
    ): Single<BaseRoomMessage> {
        val single = remote.getApi().sendLocalRoomMessage(
                idOrSlug,
                map(body)
            ).map(ResultFunctionAdapter(2, ChatResponseMapper))
        // RoomResultHandler sees the mapped response as a side effect, and the value passes on
        // unchanged. An exception thrown by the handler fails the Single.
        return single.doOnSuccess(RoomResultHandler(16))
                .subscribeOn(Schedulers.io())
                .map(ResultFunctionAdapter(5, NebulatalkMessageMapper))
    }

    /**
     * The messages of the room's newest page.
     */
    override fun loadRoomMessages(id: String): Single<List<BaseRoomMessage>> {
        // No query parameters are sent. Each message is mapped to its domain form in response
        // order.
        return remote.getApi().getLocalRoomMessages(id, emptyMap())
            .subscribeOn(Schedulers.io()).map { response -> response.data.messages.map { it.map() } }
    }

    override fun loadRoomUsers(id: String): Single<List<RoomUser>> {
        // Users are read from that same message page, so only users who posted there appear.
        // distinctBy keeps the first user for each uuid, in message order.
        return remote.getApi().getLocalRoomMessages(id, emptyMap())
            .subscribeOn(Schedulers.io()).map { response -> response.data.messages.map { it.user.map() }.distinctBy { it.uuid } }
    }

    /**
     * Deletes by id; true once the back end has deleted the room.
     */
    override fun deleteRoom(roomId: String): Single<Boolean> {
        // Uses the same RoomIdsMapper as leaveRoom to turn the response into a Boolean.
        val single = remote.getApi().deleteLocalRoom(roomId)
                .subscribeOn(Schedulers.io())
                .map(ResponseFunctionAdapter(16, RoomIdsMapper))
        return single
    }

    /**
     * The room is fetched through getRoomByUrl only after the mute call succeeds, so callers get
     * it as loaded after muting.
     */
    override fun mute(roomId: String): Single<LocalRoomDTO> =
        remote.getApi().muteChatRoom(roomId).subscribeOn(Schedulers.io()).flatMap { getRoomByUrl(roomId) }

    /**
     * The API's result is returned with no mapping step.
     */
    override fun leave(roomId: String): Single<Unit> = remote.getApi().leaveLocalRoom(roomId).subscribeOn(Schedulers.io())
}
