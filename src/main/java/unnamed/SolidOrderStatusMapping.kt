/*
 * Singleton function object that turns a SolidOrderStatusEntity into a SolidOrderStatus through
 * the payment entity package's map, so it can be passed as a one-argument function.
 */
package unnamed

import genesis.nebula.data.entity.payment.googlepay.SolidOrderStatusEntity
import genesis.nebula.data.entity.payment.googlepay.map
import kotlin.jvm.internal.Lambda

object SolidOrderStatusMapping : Lambda<SolidOrderStatus>(1),
    Function1<SolidOrderStatusEntity, SolidOrderStatus> {
    override fun invoke(entity: SolidOrderStatusEntity): SolidOrderStatus {
        return map(entity)
    }
}
