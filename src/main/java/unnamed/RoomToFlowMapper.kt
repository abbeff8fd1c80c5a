/*
 * Maps a room entity to an RxJava Single that, on subscription, calls a MultiTypeCallable built
 * from 6, the repository and the entity.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.chat.direct.NebulatalkRoomEntity

import kotlin.jvm.functions.Function1
import io.reactivex.Single

internal class RoomToFlowMapper(private val owner: NebulatalkDirectChatRepository) :
    Function1<NebulatalkRoomEntity, Any?> {

    override fun invoke(entity: NebulatalkRoomEntity): Any? =
        Single.fromCallable(MultiTypeCallable(6, owner, entity))
}
