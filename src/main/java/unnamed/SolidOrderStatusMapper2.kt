/*
 * Wraps the entity's map extension as one function object, so it can be passed wherever an
 * entity-to-SolidOrderStatus function is expected.
 */
package unnamed

import genesis.nebula.data.entity.payment.googlepay.SolidOrderStatusEntity
import genesis.nebula.data.entity.payment.googlepay.map

object SolidOrderStatusMapper2 : Function1<SolidOrderStatusEntity, SolidOrderStatus> {

    override operator fun invoke(p1: SolidOrderStatusEntity): SolidOrderStatus {
        return p1.map()
    }
}
