/*
 * Shared stateless function that turns a PaymentOrderStatusResponseEntity into the result of the
 * entity's map extension, typed as Any.
 */
package unnamed

import genesis.nebula.data.entity.payment.PaymentOrderStatusResponseEntity
import genesis.nebula.data.entity.payment.map
import kotlin.jvm.internal.Lambda

object PaymentOrderStatusMapper : Lambda<Any>(1), Function1<PaymentOrderStatusResponseEntity, Any> {
    override fun invoke(entity: PaymentOrderStatusResponseEntity): Any {
        return entity.map()
    }
}
