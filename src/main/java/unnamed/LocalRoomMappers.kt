package unnamed

import genesis.nebula.data.entity.nebulatalk.chat.NebulatalkChatMessagesEntity
import genesis.nebula.data.entity.nebulatalk.chat.local.LocalGeoRoomEntity
import genesis.nebula.data.entity.nebulatalk.chat.local.NebulatalkLocalRoomEntity
import genesis.nebula.data.entity.nebulatalk.chat.local.NebulatalkLocalRoomResponseEntity
import genesis.nebula.data.entity.nebulatalk.chat.local.map
import genesis.nebula.data.source.remote.api.response.BaseResponse
import genesis.nebula.data.source.remote.api.response.Response

// The steps of the local-room repository's calls: each takes the answer of one call apart.

/** The room of a response. */
object LocalRoomResponseDataMapper : (Response<NebulatalkLocalRoomEntity>) -> NebulatalkLocalRoomEntity {
    override fun invoke(response: Response<NebulatalkLocalRoomEntity>) = response.data.item
}

/** The room a response answers a new or changed room with. */
object CreatedLocalRoomResponseMapper : (Response<NebulatalkLocalRoomEntity>) -> NebulatalkLocalRoomResponseEntity {
    override fun invoke(response: Response<NebulatalkLocalRoomEntity>) = NebulatalkLocalRoomResponseEntity(response.data.item)
}

object LocalRoomResponseMapper : (NebulatalkLocalRoomResponseEntity) -> LocalRoomDTO {
    override fun invoke(entity: NebulatalkLocalRoomResponseEntity) = entity.map()
}

/** The rooms around a place. */
object NearRoomMapper : (BaseResponse<LocalGeoRoomEntity>) -> LocalGeoRoomEntity {
    override fun invoke(response: BaseResponse<LocalGeoRoomEntity>) = response.data
}

/** The rooms are joined once the back end answers. */
object RoomIdsMapper : (Unit) -> Boolean {
    override fun invoke(unit: Unit) = true
}

/** A page of a room's messages. */
object RoomMessagesMapper : (BaseResponse<NebulatalkChatMessagesEntity>) -> NebulatalkChatMessagesEntity {
    override fun invoke(response: BaseResponse<NebulatalkChatMessagesEntity>) = response.data
}

/**
 * The room just joined, once the user's rooms are loaded again (so the rooms list and its cache
 * hold it).
 */
class JoinedRoomAction(
    private val repository: NebulatalkRoomRepository,
    private val roomId: String,
) : (Response<NebulatalkLocalRoomEntity>) -> io.reactivex.Single<LocalRoomDTO> {
    override fun invoke(response: Response<NebulatalkLocalRoomEntity>): io.reactivex.Single<LocalRoomDTO> {
        val room = response.data.item.map()
        return repository.clearHistory().map { room }
    }
}

/**
 * The step after a message is sent to a room: nothing follows the answer here (a new room goes to
 * the rooms list from the screen that made it, RoomContentPresenterImpl).
 */
class RoomResultHandler(val kind: Int) : io.reactivex.functions.Consumer<Any> {
    override fun accept(value: Any) = Unit
}

/** The room and its newest messages: the room goes to the chat first, then the page's cursor. */
class RoomSummaryMapper(private val owner: NebulatalkChatRepository) : (Array<Any>) -> Array<Any?> {
    override fun invoke(results: Array<Any>): Array<Any?> {
        owner.viewModel?.showMessage(results[0] as LocalRoomDTO)
        owner.viewModel?.updateStatus(results[1] as PaginatedList<*>, true)
        return arrayOf(*results)
    }
}

/** A page of older messages: its messages go to the chat, the page (its cursor) on. */
class SavedMessageMapper(private val owner: NebulatalkChatRepository) : (Any?) -> PaginatedList<*> {
    override fun invoke(result: Any?): PaginatedList<*> {
        val page = result as PaginatedList<*>
        owner.viewModel?.onMessagesLoaded(page.items)
        return page
    }
}
