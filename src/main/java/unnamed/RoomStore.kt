package unnamed

import genesis.nebula.model.billing.ProductDetails
import io.reactivex.Single

/**
 * The billing manager: fetchAll connects to Play, getRoomsByIds loads products, getRoom checks the
 * purchases Play holds, registerListener buys, removeRoom consumes by token, clearCache
 * disconnects.
 */
interface RoomStore {
    fun fetchAll(): Single<Unit>

    fun getRoomsByIds(ids: List<String>): Single<List<ProductDetails>>
    fun getRoom(id: String): Single<ActionResult>

    fun registerListener(listener: PageRequest)
    fun removeRoom(id: String)
    fun clearCache()
}
