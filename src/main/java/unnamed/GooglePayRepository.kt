/*
 * Wraps two billing API calls as lazy Rx Singles, one creating a Google Pay order and one looking
 * up an order's status. Each result passes through two conversion steps into a model.
 */
package unnamed

import genesis.nebula.data.entity.payment.googlepay.map
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

internal class GooglePayRepository : GooglePayGateway {

    /**
     * Must be assigned before either fetch method runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var remote: BillingManager

    override fun fetchById(order: GooglePayOrder): Single<*> {
        val entity = order.map()
        val request = remote.api.createGooglePayOrder(entity).subscribeOn(Schedulers.io())
        val response = request.map { it.mapper() }
        return response.map(SolidOrderStatusMapping.instance::mapper)
    }

    override fun fetchByKey(id: String): Single<*> {
        val request = remote.api.getSolidOrderStatus(id).subscribeOn(Schedulers.io())
        val response = request.map(SolidOrderStatusMapper::infoToDataEntity)
        return response.map(SolidOrderStatusMapper::dataEntityToModel)
    }
}
