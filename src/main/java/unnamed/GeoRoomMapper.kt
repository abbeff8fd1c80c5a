/*
 * A one-argument function object that converts a LocalGeoRoomEntity through its map extension and
 * returns the result as Any?.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.chat.local.LocalGeoRoomEntity
import genesis.nebula.data.entity.nebulatalk.chat.local.map
import kotlin.jvm.internal.Lambda

object GeoRoomMapper : Lambda<Any?>(1), Function1<LocalGeoRoomEntity, Any?> {
    override fun invoke(p1: LocalGeoRoomEntity): Any? = p1.map()
}
