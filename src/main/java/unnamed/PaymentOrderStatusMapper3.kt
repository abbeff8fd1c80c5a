/*
 * Turns a payment order status entity into the model type by delegating to its map extension.
 */
package unnamed

import genesis.nebula.data.entity.payment.PaymentOrderStatusEntity
import genesis.nebula.data.entity.payment.map

object PaymentOrderStatusMapper3 : (PaymentOrderStatusEntity) -> PaymentOrderStatus {
    override fun invoke(entity: PaymentOrderStatusEntity): PaymentOrderStatus = entity.map()
}
