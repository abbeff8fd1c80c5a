/*
 * Casts the response to a nullable room response and saves its room, converted by toChatState,
 * through the dao. A null response or room saves an empty list.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.chat.direct.NebulatalkRoomResponseEntity

internal class RoomsLoadedHandler(
    private val chatPresenter: NebulatalkRepository,
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val response = it as NebulatalkRoomResponseEntity?
        chatPresenter.database.dao.save(
            listOfNotNull(
                response?.room?.let { entity -> entity.toChatState() },
            ),
        )
    }
}
